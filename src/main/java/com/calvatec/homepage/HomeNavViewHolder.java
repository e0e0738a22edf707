/*
 * Binds one home navigation entry to a row that has a logo image, a logo text and a trailing
 * marker. bind chooses text or image from the entry's comeFrom value. In image mode it loads a
 * remote logo with Glide or falls back to a local icon chosen by id. bindNavTail sets the trailing
 * marker separately, and any view a branch leaves alone keeps the state set by an earlier call.
 */
package com.calvatec.homepage;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.calvatec.R;

import app.nav.HomeNavEntity;

public class HomeNavViewHolder extends RecyclerView.ViewHolder {

    public ImageView logoImage;
    public TextView logoText;
    public ImageView navTail;

    /**
     * Looks up the three child views once, so every later bind reuses them.
     */
    public HomeNavViewHolder(@NonNull View itemView) {
        super(itemView);
        logoImage = itemView.findViewById(R.id.iv_logo);
        logoText = itemView.findViewById(R.id.tv_logo);
        navTail = itemView.findViewById(R.id.nav_tail);
    }

    /**
     * Id 2 gives the bookmark icon and id 34 the live broadcast icon; any other id yields 0, which
     * the caller passes straight to setImageResource.
     */
    @DrawableRes
    private int getNavIconRes(int navId) {
        int iconRes = 0;
        if (navId == 2) {

            iconRes = R.drawable.ic_home_nav_bookmark;

        } else if (navId == 34) {

            iconRes = R.drawable.live_broadcast;

        }

        return iconRes;
    }

    /**
     * Clearing Glide first cancels any pending remote load on this view, so it cannot later
     * overwrite the local resource.
     */
    public void showLogoImage(@DrawableRes int iconRes) {
        logoText.setVisibility(View.GONE);
        logoImage.setVisibility(View.VISIBLE);
        Glide.with(logoImage).clear(logoImage);
        logoImage.setImageResource(iconRes);
    }

    public void bind(HomeNavEntity nav) {

        final int comeFrom = nav.comeFrom;
        final String logo = nav.logo;

        // comeFrom 1 and 2 show the name as text, 0 shows an image, 3 shows the logo string as
        // text, and any other value changes nothing.
        switch (comeFrom) {

            case 1:
            case 2:

                String navName = nav.name;
                // 设置显示文字
                logoImage.setVisibility(View.GONE);
                logoText.setVisibility(View.VISIBLE);
                logoText.setText(navName);

                break;

            case 0:

                // 设置显示图片
                logoText.setVisibility(View.GONE);
                logoImage.setVisibility(View.VISIBLE);

                // A null or blank logo uses the local icon; for example comeFrom 0, id 34 and logo
                // " " shows the live broadcast drawable.
                if (logo == null || TextUtils.isEmpty(logo.trim())) {

                    final int navIconRes = getNavIconRes(nav.id);
                    // Use local icon resource.
                    Glide.with(logoImage).clear(logoImage);
                    logoImage.setImageResource(navIconRes);

                } else {

                    Glide.with(logoImage).load("http://homenav.example" + logo).into(logoImage);

                }

                break;
            case 3: {
                // 设置显示文字
                logoImage.setVisibility(View.GONE);
                logoText.setVisibility(View.VISIBLE);
                // A null or empty logo switches the row back to image mode with the launcher icon,
                // undoing the text visibility set just above.
                if (TextUtils.isEmpty(logo))
                    showLogoImage(R.mipmap.ic_launcher);
                else
                    logoText.setText(logo);
            }
        }
    }

    /**
     * Only comeFrom 0 touches the tail: id 34 shows it and other ids hide it; for any other
     * comeFrom the tail keeps its previous visibility.
     */
    public void bindNavTail(HomeNavEntity nav) {
        final int comeFrom = nav.comeFrom;
        final int id = nav.id;
        if (comeFrom == 0) {
            if (id == 34) {
                navTail.setVisibility(View.VISIBLE);
                navTail.setImageResource(R.drawable.ic_telletra_home_nav_tail);
            } else {
                navTail.setVisibility(View.GONE);
            }
        }
    }
}
