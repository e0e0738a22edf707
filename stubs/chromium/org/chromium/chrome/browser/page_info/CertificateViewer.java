// Stands in for the Chromium host's CertificateViewer.
package org.chromium.chrome.browser.page_info;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.io.ByteArrayInputStream;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;

/** Shows a certificate chain's subjects and issuers as text. */
public class CertificateViewer {
    private final Context mContext;

    public CertificateViewer(Context context) {
        mContext = context;
    }

    /**
     * This stub shows only each certificate's subject and issuer names in one text view;
     * Chromium's viewer lays out each certificate's fields.
     */
    public LinearLayout createCertificateContent(byte[][] derData) {
        StringBuilder text = new StringBuilder();
        try {
            CertificateFactory factory = CertificateFactory.getInstance("X.509");
            for (byte[] der : derData) {
                X509Certificate cert = (X509Certificate) factory.generateCertificate(new ByteArrayInputStream(der));
                text.append(cert.getSubjectX500Principal().getName()).append('\n')
                        .append(cert.getIssuerX500Principal().getName()).append("\n\n");
            }
        } catch (CertificateException e) {
            text.append(e.getMessage());
        }
        TextView view = new TextView(mContext);
        view.setText(text.toString().trim());
        LinearLayout content = new LinearLayout(mContext);
        content.addView(view);
        return content;
    }
}
