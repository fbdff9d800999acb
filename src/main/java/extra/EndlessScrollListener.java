/*
 * Calls onLoadMore with a rising page number when a linear list is scrolled to within five items
 * of its end. It then waits until the item count grows before it can fire again.
 */
package extra;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public abstract class EndlessScrollListener extends RecyclerView.OnScrollListener {
    public static String tag = "a";
    private int previousTotalItemCount = 0;
    private boolean loading = true;
    private int visibleThreshold = 5;
    private int currentPage = 1;
    private LinearLayoutManager layoutManager;

    public EndlessScrollListener(LinearLayoutManager layoutManager) {
        this.layoutManager = layoutManager;
    }

    int firstVisibleItem, childCount, totalItemCount;
    

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);

        childCount = recyclerView.getChildCount();
        totalItemCount = layoutManager.getItemCount();
        firstVisibleItem = layoutManager.findFirstVisibleItemPosition();
        if (loading) {
            if (totalItemCount > previousTotalItemCount) {
                loading = false;
                previousTotalItemCount = totalItemCount;
            }
        }
        // Example: with 20 items, 8 children and first visible item 7, 20 - 8 = 12 <= 7 + 5 = 12,
        // so page 2 is requested. loading then stays true until the count exceeds 20.
        if (!loading && (totalItemCount - childCount) <= (firstVisibleItem + visibleThreshold)) {
            // End has been reached, load the next page
            currentPage++;
            onLoadMore(currentPage);
            loading = true;
        }
    }

    public abstract void onLoadMore(int page);
}
