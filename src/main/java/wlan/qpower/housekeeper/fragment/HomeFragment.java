/*
 * Builds a home screen with a horizontal strip of four tool icons that snaps the nearest item to
 * the centre and shows that tool's large icon in img. setupLayoutManager waits for the first
 * layout to size the strip. fillTabs then pads the title list with null slots, and
 * initScrollListener attaches TabAdapter and the snapping listeners. Settling after a touch, item
 * taps and the startup delay all go through scrollToPosition, which clamps the position, updates
 * selectedIndex and the big icon, scrolls and marks the adapter's selection. A tap on img stores
 * selectedIndex in pendingAction and calls showAd; initData then starts the matching screen and
 * clears pendingAction.
 */
package wlan.qpower.housekeeper.fragment;

import android.Manifest;
import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import java.util.ArrayList;
import java.util.List;

import wlan.qpower.housekeeper.R;
import wlan.qpower.housekeeper.activty.CwjcActivity;
import wlan.qpower.housekeeper.activty.SafeInterActivity;
import wlan.qpower.housekeeper.activty.ScanActivity;
import wlan.qpower.housekeeper.activty.SignalActivity;
import wlan.qpower.housekeeper.ad.AdFragment;
import wlan.qpower.housekeeper.util.DensityUtil;
import wlan.qpower.housekeeper.util.ItemCentering;
import wlan.qpower.housekeeper.util.PermissionRequester;
import wlan.qpower.housekeeper.entity.TabModel;
import wlan.qpower.housekeeper.view.MatrixTranslateLayout;

public class HomeFragment extends AdFragment {

    @BindView(R.id.bgv)
    ImageView bgv;
    @BindView(R.id.topBar)
    QMUITopBarLayout topBar;
    @BindView(R.id.rv)
    RecyclerView recyclerView;
    @BindView(R.id.img)
    ImageView img;

    /**
     * Number of hidden null slots at each end of tabTitles; it stays 0 until the first layout sets
     * it from the strip width.
     */
    private int sidePadding = 0;

    /**
     * Starts at 1. scrollToPosition keeps it in 1..4, so TabModel.getList().get(selectedIndex - 1)
     * reads indices 0..3.
     */
    private int selectedIndex = 1;
    /**
     * Created in initScrollListener during the first layout pass, so it is null before then.
     */
    private TabAdapter adapter;
    private List<String> tabTitles;
    /**
     * Horizontal centre of the RecyclerView in px, the point items are snapped to.
     */
    private int centerX;
    /**
     * Tool index 1..4 waiting for initData, or -1 when none is pending.
     */
    private int pendingAction = -1;
    /**
     * Set by any touch on the list and cleared when the next idle state is handled, so only
     * scrolls that followed a touch are snapped.
     */
    private boolean touching = false;
    /**
     * Reused buffer of candidate positions paired with their distance from centerX.
     */
    private List<ItemCentering.Item> items = new ArrayList<>();
    private DecelerateInterpolator interpolator = new DecelerateInterpolator();

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home;
    }

    @Override
    protected void initView() {
        topBar.setTitle("首页");
        com.bumptech.glide.Glide.with(getContext()).load(R.mipmap.bg_home_dong).into(bgv);
        //中间滑动效果
        setupLayoutManager();
        // Tapping img does not open the tool here; it records the current selection for initData.
        img.setOnClickListener(this::onImageClick);
    }

    /**
     * Called once from the first layout pass, after fillTabs has built tabTitles, which the
     * adapter's getItemCount reads.
     */
    private void initScrollListener() {
        adapter = new TabAdapter();
        recyclerView.setAdapter(adapter);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Snapping happens only when scrolling has stopped.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                    final int first = layoutManager.findFirstVisibleItemPosition();
                    final int last = layoutManager.findLastVisibleItemPosition();
                    Log.i("ccb", "onScrollStateChanged:首个item: " + first + "  末尾item:" + last);
                    // The smoothScrollBy issued by scrollToPosition also ends in an idle state;
                    // because the flag is reset first, that settle scroll does not trigger another
                    // snap.
                    if (touching) {
                        //重置手势状态
                        touching = false;
                        // Midpoint of the first to the last visible position, e.g. first 2 and last 6 give 4.
                        int centerPosition = first + (last - first) / 2;
                        items.clear();
                        // Position 0 skips the neighbour check, since i would start at -1;
                        // scrollToPosition then clamps it up to sidePadding.
                        if (centerPosition != 0) {
                            // Measures the centre item and one neighbour on each side; with
                            // centerX 540 and a view spanning 600..900 the distance is |540 - 750|
                            // = 210.
                            for (int i = centerPosition - 1; i < centerPosition + 2; i++) {
                                View view = recyclerView.getLayoutManager().findViewByPosition(i);
                                int center = view.getLeft() + view.getWidth() / 2;
                                items.add(new ItemCentering.Item(i, Math.abs(centerX - center)));
                            }
                            centerPosition = ItemCentering.findClosest(items).position;
                        }

                        scrollToPosition(centerPosition);
                    }
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Invalidating every attached child on each scroll step makes them redraw as they
                // move, not only when their content changes.
                for (int i = 0; i < recyclerView.getChildCount(); i++) {
                    recyclerView.getChildAt(i).invalidate();
                }
            }
        });
        recyclerView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Returning false leaves the event to the RecyclerView so dragging still works;
                // the listener only marks that the strip was touched.
                touching = true;
                return false;
            }
        });
    }

    /**
     * Appends four titles, then sidePadding nulls at each end. The null slots render INVISIBLE so
     * the first and last real items can still reach the centre. With sidePadding 2 this gives 8
     * entries: null, null, 条目0..条目3, null, null. The list is cleared first, as the view and its
     * strip are built again when the page comes back.
     */
    private void fillTabs() {
        if (tabTitles == null) {
            tabTitles = new ArrayList<>();
        }
        tabTitles.clear();
        for (int i = 0; i < 4; i++) {
            tabTitles.add("条目" + i);
        }

        for (int i = 0; i < sidePadding; i++) {
            tabTitles.add(0, null);
        }
        for (int i = 0; i < sidePadding; i++) {
            tabTitles.add(null);
        }
    }

    private void setupLayoutManager() {
        recyclerView.setLayoutManager(new LinearLayoutManager(
                getContext(), LinearLayoutManager.HORIZONTAL, false));

        // Sizes are known only after layout, so the strip is built in a global layout callback.
        recyclerView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                //remove
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                    // Removing the listener keeps later layouts from rebuilding tabTitles and
                    // adding another adapter and scroll listener.
                    recyclerView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                }
                centerX = recyclerView.getWidth() / 2;
                int childWidth = DensityUtil.dpToPx(getContext(), 100);
                // Half the number of 100dp items that fit across, rounded up: a 1080px strip at 3x
                // density fits 1080 / 300 = 3 items, so (3 + 1) / 2 = 2 slots per side.
                sidePadding = (recyclerView.getWidth() / childWidth + 1) / 2;
                fillTabs();
                initScrollListener();
            }
        });

        // Starts on position sidePadding + 1, the second real item: with sidePadding 2 that is
        // position 3 and selectedIndex 2. This relies on the layout callback having created
        // adapter within these 100 ms.
        recyclerView.postDelayed(new Runnable() {
            @Override
            public void run() {
                scrollToPosition(sidePadding + 1);
            }
        }, 100);
    }

    private void onImageClick(View view) {
        pendingAction = selectedIndex;
        showAd();
    }

    private void scrollToPosition(int position) {
        //防止滑过头显示出空白位置
        if (position < sidePadding) {
            position = sidePadding;
        }
        // Together with the check above, this keeps the target on a real item: with 8 entries and
        // sidePadding 2, targets below 2 become 2 and targets from 5 up become 5, the slots of 条目0
        // and 条目3.
        if (position >= adapter.getItemCount() - sidePadding - 1) {
            position = adapter.getItemCount() - sidePadding - 1;
        }

        LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
        View view = layoutManager.findViewByPosition(position);
        Log.i("ccb", "滑动后中间View的索引: " + position);
        Log.i("ccb", "kongbuu: " + sidePadding);
        // selectedIndex is the tool of this position, counted from 1 after the padding slots.
        selectedIndex = position - sidePadding + 1;
        if (position < 1) {
            selectedIndex = 1;
        }

        if (selectedIndex > 4) {
            selectedIndex = 4;
        }
        // The big icon uses selectedIndex - 1, the 0-based index into TabModel.getList().
        img.setImageResource(TabModel.getList().get(selectedIndex - 1).getBigIcon());
        // A position that is not laid out yet has no view; selectedIndex and the big icon still
        // update, but no scroll happens and the adapter's selection stays as it was.
        if (view == null) {
            return;
        }

        int viewWidthHalf = view.getWidth() / 2;
        int viewLeft = view.getLeft();
        // Offset of the view's centre from centerX: left 600, width 300 and centerX 540 give 600 -
        // 540 + 150 = 210, so the content scrolls 210px to the left.
        int dx = viewLeft - centerX + viewWidthHalf;
        Log.i("ccb", "\n居中位置距离左部距离: " + centerX + "\n当前居中控件距离左部距离: " + viewLeft + "\n当前居中控件的一半高度: " + viewWidthHalf + "\n滑动后再次移动距离: " + dx);
        //平滑移动到中间
        recyclerView.smoothScrollBy(dx, 0, interpolator);

        // setSelected calls notifyDataSetChanged, which rebinds every item so the old and new
        // selections swap icons.
        adapter.setSelected(position);
    }

    @Override
    protected void initData() {
        // View.post queues the action on the UI thread, so it runs after initData's caller has
        // returned.
        topBar.post(new Runnable() {
            @Override
            public void run() {
                // Values 1..4 match selectedIndex; only case 1 asks for a permission, the camera,
                // before starting ScanActivity.
                if (pendingAction != -1) {
                    switch (pendingAction) {
                        case 1:
                            PermissionRequester.request(requireActivity(), new PermissionRequester.Callback() {
                                @Override
                                public void onGranted() {
                                    startActivity(new Intent(getContext(), ScanActivity.class));
                                }
                            }, Manifest.permission.CAMERA);

                            break;
                        case 2:
                            startActivity(new Intent(getContext(), SafeInterActivity.class));
                            break;
                        case 3:
                            startActivity(new Intent(getContext(), CwjcActivity.class));
                            break;
                        case 4:
                            startActivity(new Intent(getContext(), SignalActivity.class));
                            break;
                    }
                }
                // Cleared in every case, so a later initData does not reopen the same screen.
                pendingAction = -1;
            }
        });
    }

    class TabAdapter extends RecyclerView.Adapter {

        /**
         * Adapter position drawn with the selected icon; -1 marks none until scrollToPosition
         * calls setSelected.
         */
        private int selectedPosition = -1;

        public void setSelected(int position) {
            selectedPosition = position;
            notifyDataSetChanged();
        }

        @Override
        public int getItemCount() {
            return tabTitles.size();
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            TabHolder tabHolder = (TabHolder) holder;
            MatrixTranslateLayout layout = (MatrixTranslateLayout) tabHolder.itemView;
            // Each item is given the RecyclerView's current height on every bind.
            layout.setParentHeight(recyclerView.getHeight());
            // The icon is the tool of this position counted after the padding slots, as in
            // scrollToPosition; the hidden padding slots wrap round modulo 4.
            int tag = Math.floorMod(position - sidePadding, 4);
            // With sidePadding 2, position 2 gives tag 0 and the padding slot at position 0 gives
            // floorMod(-2, 4) = 2, so every position maps to an index from 0 to 3.
            if (selectedPosition == position) {
                tabHolder.imageView.setImageResource(TabModel.getList().get(tag).getSelectedIcon());
            } else {
                tabHolder.imageView.setImageResource(TabModel.getList().get(tag).getNormalIcon());

            }

            // Padding slots hold null and become INVISIBLE rather than GONE, so they keep their
            // width and still push the real items toward the centre.
            if (TextUtils.isEmpty(tabTitles.get(position))) {
                tabHolder.itemView.setVisibility(View.INVISIBLE);
            } else {
                tabHolder.itemView.setVisibility(View.VISIBLE);
            }
            // The position captured here stays current because every setSelected call rebinds all
            // items.
            tabHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    scrollToPosition(position);
                }
            });
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(getContext()).inflate(R.layout.item_arc, parent, false);
            return new TabHolder(view);
        }

        class TabHolder extends RecyclerView.ViewHolder {

            public ImageView imageView;

            public TabHolder(View itemView) {
                super(itemView);
                imageView = itemView.findViewById(R.id.image);
            }
        }
    }

}
