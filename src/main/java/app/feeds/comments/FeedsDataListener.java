/*
 * Firebase value listener for the feed list. On each data change it turns the snapshot's children
 * into FeedsItemModel objects and sorts them by the model's own ordering. It then dismisses the
 * fragment's loading dialog and installs a fresh FeedsAdapter on the fragment's recycler view,
 * with FeedsReplyListener as the reply sink. Every change rebuilds the whole adapter rather than
 * updating rows. A cancelled read only logs and dismisses the dialog.
 */
package app.feeds.comments;

import android.app.ProgressDialog;
import android.util.Log;

import androidx.recyclerview.widget.RecyclerView;

import com.drasalio.metro.dtc.R;
import com.drasalio.metro.dtc.ui.feeds.FeedsFragment;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class FeedsDataListener implements ValueEventListener {
    public final FeedsFragment fragment;

    public FeedsDataListener(FeedsFragment feedsFragment) {
        this.fragment = feedsFragment;
    }

    @Override
    public void onCancelled(DatabaseError databaseError) {
        Intrinsics.checkNotNullParameter(databaseError, "databaseError");
        // Cancellation is logged and the loading dialog dismissed.
        Log.w("TAG", "loadPost:onCancelled", databaseError.toException());
        ProgressDialog loadingDialog = fragment.loadingDialog;
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void onDataChange(DataSnapshot dataSnapshot) {
        Intrinsics.checkNotNullParameter(dataSnapshot, "dataSnapshot");
        ArrayList<FeedsItemModel> feedsList = new ArrayList<>();
        // Walk over the children of the snapshot
        for (DataSnapshot child : dataSnapshot.getChildren()) {
            // getValue maps the child's fields onto FeedsItemModel; a child without data yields
            // null and is skipped.
            FeedsItemModel feedsModel = child.getValue(FeedsItemModel.class);
            if (feedsModel == null) {
                continue;
            }
            feedsList.add(feedsModel);
        }
        // Collections.sort needs FeedsItemModel to be Comparable; lists of zero or one item are
        // left as they are.
        if (feedsList.size() > 1) {
            Collections.sort(feedsList);
        }
        ProgressDialog loadingDialog = fragment.loadingDialog;
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
        // clone is a shallow copy: the adapter's list is new, but it holds the same item objects.
        List<FeedsItemModel> feedsCopy = (List<FeedsItemModel>) feedsList.clone();
        // fragment.adapter is replaced before the view lookup, so it is set even when the recycler
        // view is absent.
        fragment.adapter = new FeedsAdapter(feedsCopy, new FeedsReplyListener());
        RecyclerView recyclerView = (RecyclerView) fragment._$_findCachedViewById(R.id.feedsFragmentRecyclerView);
        if (recyclerView != null) {
            FeedsAdapter adapter = fragment.adapter;
            if (adapter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("adapter");
                throw null;
            }
            recyclerView.setAdapter(adapter);
        }
    }
}
