/*
 * Shows one FeedItem in a RelativeLayout: its title, timestamp, description and an image loaded
 * from its url. setVariable routes variable id 11 to setArticle, which stores the item, marks bit
 * 0x1 dirty, notifies observers and schedules a rebind. executeBindings takes and clears the flags
 * under the lock. When either the article bit or the invalidate bit 0x2 is set, it reads the four
 * strings and pushes them to the views. A null article sends null to all three texts and to the
 * image loader.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.drasalio.metro.dtc.R;

import c.c.a.a.b.metro.FeedItem;
import app.base.BusRouteUtils;

public class NewsDetailBinding extends NewsBaseBinding {

    /**
     * Only ids 5 and 6 are listed here. mapBindings fills slots 1 to 4 from the views the layout
     * marks for binding.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.news_source_textview, 5);
		sViewsWithIds.put(R.id.banner_container_news_detail, 6);
    }
    public long mDirtyFlags = -1L;
    @NonNull
    public final RelativeLayout root;

    public NewsDetailBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has seven slots, with the root at index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private NewsDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Base order: banner bindings[6], description [4], image [1], source text [5], timestamp
        // [3], title [2]. The four TextViews can be swapped without any cast error, so keep the
        // indexes matched.
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[6]
            , (TextView) bindings[4]
            , (ImageView) bindings[1]
            , (TextView) bindings[5]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            );
        this.root = (RelativeLayout) bindings[0];
        this.root.setTag(null);
        // Clears the binding markers that mapBindings used to locate these four views.
        this.description.setTag(null);
        this.image.setTag(null);
        this.timestamp.setTag(null);
        this.title.setTag(null);
        // Lets DataBindingUtil.getBinding find this binding from the root view.
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
                // 0x2 is the invalidate bit, and executeBindings treats it the same as a new
                // article.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // A value that is not a FeedItem throws ClassCastException, while null is accepted and
        // leaves all fields empty.
        if (11 == variableId) {
            setArticle((FeedItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setArticle(@Nullable FeedItem article) {
        // Stored before the flag is set, so a rebind that sees bit 0x1 also reads the new item.
        this.article = article;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells this binding's observers that property 11 changed.
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the flags in one locked step means a setArticle that arrives
            // after this point sets 0x1 again and gets its own rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
            String articleUrl = null;
            String articleTimestamp = null;
            String articleDescription = null;
            String articleTitle = null;
            FeedItem article = this.article;

        // Mask 0x3 covers both the article bit 0x1 and the invalidate bit 0x2. For example,
        // construction followed by setArticle before the first rebind leaves 0x2 | 0x1 = 0x3.
        if ((dirtyFlags & 0x3L) != 0) {

                // For a null article all four locals stay null.
                if (article != null) {
                    // read article.url
                    articleUrl = article.getUrl();
                    // read article.timestamp
                    articleTimestamp = article.getTimestamp();
                    // read article.description
                    articleDescription = article.getDescription();
                    // read article.title
                    articleTitle = article.getTitle();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // TextViewBindingAdapter.setText skips the update when the text is unchanged.
            TextViewBindingAdapter.setText(this.description, articleDescription);
            BusRouteUtils.loadImage(this.image, articleUrl);
            TextViewBindingAdapter.setText(this.timestamp, articleTimestamp);
            TextViewBindingAdapter.setText(this.title, articleTitle);
        }
    }
}
