// Stand-in for BasePopup (razerdp.basepopup), which no registry here serves: a popup whose content
// view the subclass makes in onCreateContentView (already there when the subclass's fields are
// initialised), shown against an anchor view at the chosen gravity.
package razerdp.basepopup;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.PopupWindow;

public abstract class BasePopupWindow {

    private final Context context;
    private final View contentView;
    private final PopupWindow popupWindow;
    private int popupGravity = Gravity.CENTER;

    public BasePopupWindow(Context context) {
        this.context = context;
        contentView = onCreateContentView();
        popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#8f000000")));
    }

    public abstract View onCreateContentView();

    protected View createPopupById(int layoutId) {
        return LayoutInflater.from(context).inflate(layoutId, new FrameLayout(context), false);
    }

    public View findViewById(int id) {
        return contentView.findViewById(id);
    }

    /** Background drawable resource behind the content; 0 leaves it transparent. */
    public void setBackground(int drawableId) {
        popupWindow.setBackgroundDrawable(drawableId == 0
                ? new ColorDrawable(Color.TRANSPARENT) : context.getResources().getDrawable(drawableId));
    }

    /** Where the popup shows against its anchor: Gravity.BOTTOM below it, TOP above it, else centred. */
    public void setPopupGravity(int gravity) {
        popupGravity = gravity;
    }

    public void showPopupWindow(View anchorView) {
        int vertical = popupGravity & Gravity.VERTICAL_GRAVITY_MASK;
        if (vertical == Gravity.BOTTOM) {
            popupWindow.showAsDropDown(anchorView);
        } else if (vertical == Gravity.TOP) {
            contentView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
            popupWindow.showAsDropDown(anchorView, 0, -anchorView.getHeight() - contentView.getMeasuredHeight());
        } else {
            popupWindow.showAtLocation(anchorView, Gravity.CENTER, 0, 0);
        }
    }

    public void dismiss() {
        popupWindow.dismiss();
    }
}
