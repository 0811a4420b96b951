/*
 * Shows a single-column list of seven fixed site entries, and tapping one opens NetUtilActivity
 * with that entry's addr. initView sets up the top bar, the header image and the adapter with its
 * click listener, then calls loadCountries to fill it, and shows a banner ad last. The adapter
 * field is shared: initView creates it, and both loadCountries and the click listener read it.
 */
package wlan.qpower.housekeeper.activty

import android.content.Context
import android.content.Intent
import androidx.recyclerview.widget.GridLayoutManager
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.listener.OnItemClickListener
import wlan.qpower.housekeeper.util.DensityUtil
import kotlinx.android.synthetic.main.activity_choose_country.*
import wlan.qpower.housekeeper.R
import wlan.qpower.housekeeper.ad.AdActivity
import wlan.qpower.housekeeper.adapter.CountryAdapter
import wlan.qpower.housekeeper.decoration.GridSpacingItemDecoration
import wlan.qpower.housekeeper.entity.CountryInfo

class ChooseAddrActivity : AdActivity() {

    /**
     * lateinit: it is assigned in initView, and loadCountries or the click listener would throw if
     * they ran before that assignment.
     */
    private lateinit var adapter: CountryAdapter

    companion object {
        /**
         * Starts this screen from any Context with no extras.
         */
        fun start(context: Context) {
            context.startActivity(Intent(context, ChooseAddrActivity::class.java))
        }
    }

    /**
     * Builds one CountryInfo per position from three parallel arrays and hands the finished list
     * to the adapter in one call.
     */
    private fun loadCountries() {
        val countries = ArrayList<CountryInfo>()
        val drawables = arrayOf(
                R.mipmap.baidu, R.mipmap.jd, R.mipmap.souhu,
                R.mipmap.sina, R.mipmap.yahoo, R.mipmap.zmazon, R.mipmap.facebook
        )
        val titles = arrayOf(
                "百度", "京东", "搜狐", "新浪", "雅虎", "亚马逊", "Facebook"
        )
        val descriptions = arrayOf(
                "www.baidu.com", "www.jd.com", "www.sohu.com",
                "www.sina.com.cn", "www.yahoo.com", "www.amazon.com",
                "www.facebook.com"
        )
        // The loop follows drawables.indices, so titles and descriptions need at least as many
        // elements as drawables; adding an icon without a matching title or description throws an
        // index error.
        for (position in drawables.indices) {
            val drawable = drawables[position]
            val title = titles[position]
            val describe = descriptions[position]
            countries.add(CountryInfo(drawable, title, describe))
        }
        adapter.setList(countries)
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_choose_country
    }

    override fun initView() {
        topBarLayout.setTitle("选择节点")

        Glide.with(mContext).load(R.mipmap.bg_home_dong).into(bg_head)

        topBarLayout.addLeftBackImageButton().setOnClickListener { finish() }

        adapter = CountryAdapter()
        // i is the adapter position of the tapped row, so getItem(i) returns the CountryInfo built
        // at that index in loadCountries.
        adapter.setOnItemClickListener(OnItemClickListener { _, _, i ->
            NetUtilActivity.start(mContext, 0, adapter.getItem(i).addr)
        })
        // A span count of 1 makes the grid a single column, and the spacing decoration uses the
        // same count with 16 dp gaps.
        list.setLayoutManager(GridLayoutManager(mContext, 1))
        list.addItemDecoration(GridSpacingItemDecoration(1, DensityUtil.dpToPx(mContext, 16), 0))
        list.setAdapter(adapter)

        // This must run after the adapter is assigned above.
        loadCountries()

        showBannerAd(ad_container, banner_container)
    }

}
