/*
 * Holds the seven views of the line-change card for its generated subclass, which receives them
 * from the layout and stores each one once in a final field under a shorter name. The fields are
 * set only in the constructor, right after the superclass call.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Base of InterchangeBinding, the line-change card that metro_route_item includes as lineChange.
 */
public abstract class LineChangeBinding extends ViewDataBinding {
    public final ImageView startPoint;
    public final ImageView junctionImage;
    public final ImageView lineImage;
    public final TextView changeText;
    public final ConstraintLayout junctionLayout;
    public final TextView platformText;
    public final TextView minutesText;

    /**
     * Each layout view maps to a field: dividerJunctionTop to startPoint, imageViewJunction to
     * junctionImage, interchangeIllustration to lineImage, interchangeText to changeText and
     * textViewTime to minutesText. junctionLayout and platformText keep their names.
     */
    public LineChangeBinding(Object bindingComponent, View root, int localFieldCount
        , ImageView dividerJunctionTop, ImageView imageViewJunction, ImageView interchangeIllustration
        , TextView interchangeText, ConstraintLayout junctionLayout, TextView platformText
        , TextView textViewTime) {
        super(bindingComponent, root, localFieldCount);
        this.startPoint = dividerJunctionTop;
        this.junctionImage = imageViewJunction;
        this.lineImage = interchangeIllustration;
        this.changeText = interchangeText;
        this.junctionLayout = junctionLayout;
        this.platformText = platformText;
        this.minutesText = textViewTime;
    }
}
