/*
 * Opens a recipe when a link inside recipe text is tapped, reading the link's URL as a recipe id
 * instead of a web address. Touches other than a lift, and lifts that land on no link, get the
 * normal link handling.
 */
package app.recipe;

import android.text.Layout;
import android.text.Spannable;
import android.text.method.LinkMovementMethod;
import android.text.style.URLSpan;
import android.view.MotionEvent;
import android.widget.TextView;

import com.ralrilio.fitmencook.activities.recipe.RecipeActivity;

public final class RecipeLinkMovementMethod extends LinkMovementMethod {

    @Override
    public boolean onTouchEvent(TextView widget, Spannable buffer, MotionEvent event) {
        int action = event.getAction();
        if (action == MotionEvent.ACTION_UP) {
            int x = (int) event.getX();
            int y = (int) event.getY();
            // Removes the padding and adds the scroll so the point is relative to the text layout,
            // which the offset lookup expects.
            x -= widget.getTotalPaddingLeft();
            y -= widget.getTotalPaddingTop();
            x += widget.getScrollX();
            y += widget.getScrollY();
            Layout layout = widget.getLayout();
            int line = layout.getLineForVertical(y);
            int off = layout.getOffsetForHorizontal(line, x);

            URLSpan[] link = buffer.getSpans(off, off, URLSpan.class);

            if (link.length != 0) {
                String linkLocation = link[0].getURL();
                try {
                    // A URL of "123" opens recipe 123; a non-numeric URL is only logged, but the
                    // tap is still consumed.
                    int id = Integer.parseInt(linkLocation);
                    RecipeActivity.launch(widget.getContext(), id, false);
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
                return true;
            }
        }

        return super.onTouchEvent(widget, buffer, event);
    }
}
