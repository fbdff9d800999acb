package extra;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/** Registers a report list's paging (EndlessScrollListener) and bottom-tab (HideOnScrollListener) listeners. */
public class ScrollListeners {

    // Registered again with each new layout manager, so the list holds one of each.
    public static void attach(RecyclerView list, LinearLayoutManager layoutManager,
                              final Runnable loadMore, final Runnable hide, final Runnable show) {
        list.clearOnScrollListeners();
        list.addOnScrollListener(new EndlessScrollListener(layoutManager) {
            @Override
            public void onLoadMore(int page) {
                loadMore.run();
            }
        });
        list.addOnScrollListener(new HideOnScrollListener() {
            @Override
            public void onHide() {
                hide.run();
            }

            @Override
            public void onShow() {
                show.run();
            }
        });
    }
}
