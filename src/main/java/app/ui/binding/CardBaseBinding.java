/*
 * Abstract base that keeps the image, name text and card views of a card layout as public final
 * fields. A subclass constructor sets them once, after ViewDataBinding is initialized.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class CardBaseBinding extends ViewDataBinding {

    @NonNull
    public final ImageView image;
    @NonNull
    public final TextView name;
    @NonNull
    public final CardView card;

    /**
     * Subclasses must pass the image first, then the name, then the card.
     */
    public CardBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView image, TextView name,
            CardView card) {
        super(_bindingComponent, _root, _localFieldCount);
        this.image = image;
        this.name = name;
        this.card = card;
    }

}
