/*
 * Compares the scroll position with the item count to page in more data. loading stays true until
 * the count grows past the last total seen; while it is false, a scroll near the end advances the
 * page and calls onLoadMore. The subclass must add items for loading to clear, so a load that adds
 * nothing stops further onLoadMore calls.
 */
package engagement.Chandala.Sagai.Shreefalvidhi.Chundadi.InvitationGujratiCard.database;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

/**
 * Calls onLoadMore once the last visible row comes within a few rows of the end of the list, and
 * again each time the list has grown since.
 */
public abstract class EndlessRecyclerViewScrollListener1 extends RecyclerView.OnScrollListener {

    private static final int VISIBLE_THRESHOLD = 2;
    private final StaggeredGridLayoutManager layoutManager;
    /**
     * Page 1 counts as already loaded, so the first onLoadMore asks for page 2.
     */
    private int currentPage = 1;
    private int previousTotalItemCount = 0;
    /**
     * Starts true so the first batch of items is waited for before any paging.
     */
    private boolean loading = true;

    public EndlessRecyclerViewScrollListener1(StaggeredGridLayoutManager layoutManager) {
        this.layoutManager = layoutManager;
    }

    @Override
    public void onScrolled(RecyclerView view, int dx, int dy) {
        int totalItemCount = layoutManager.getItemCount();
        int lastVisibleItemPosition = -1;
        // A staggered grid reports one last-visible position per span, and the largest is the item
        // nearest the end; passing null lets the manager allocate the array.
        for (int position : layoutManager.findLastVisibleItemPositions(null)) {
            lastVisibleItemPosition = Math.max(lastVisibleItemPosition, position);
        }
        // A larger count means the requested page has arrived, so paging may start again.
        if (loading && totalItemCount > previousTotalItemCount) {
            loading = false;
            previousTotalItemCount = totalItemCount;
        }
        // With 20 items, a last visible position of 18 triggers a load because 18 + 2 >= 20;
        // position 17 does not, since 19 < 20.
        if (!loading && totalItemCount > 0 && lastVisibleItemPosition + VISIBLE_THRESHOLD >= totalItemCount) {
            currentPage++;
            loading = true;
            onLoadMore(currentPage, totalItemCount, view);
        }
    }

    public abstract void onLoadMore(int page, int totalItemsCount, RecyclerView view);
}
