package app.springboard;

import com.calnolor.widget.impl.SpringBoardContentView;

/**
 * Callback receiving a SpringBoardContentView item holder and a payload object.
 */
public interface OnContentChangeListener {
     void onContentChanged(SpringBoardContentView.ItemHolder itemHolder, Object payload);
}
