/*
 * Shows a vertical list of seven circuit-diagram categories. A tap on a row opens ImgList for that
 * category, opens RequestActivity, or offers a rewarded video ad, depending on the code returned
 * by MyPermission.isPermission(). onCreateView builds the list from the parallel titles and icons
 * arrays through ImageCategoryAdapter and handles taps in the adapter's click listener. The
 * fragment is also the listener of its own RewardVideoAD: loadRewardAd creates or reuses the ad
 * and starts loading it, onADLoad reports the bidding result and shows the ad if it is valid, and
 * onReward writes the current date through FileTools.
 */
package app.category;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zalnorel.eleass.R;
import com.zalnorel.eleass.imgshow.ImgList;
import com.zalnorel.eleass.tools.BiddingC2SUtils;
import com.zalnorel.eleass.tools.FileTools;
import com.zalnorel.eleass.tools.MyPermission;
import com.zalnorel.eleass.tools.RequestActivity;
import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.qq.e.ads.rewardvideo.RewardVideoAD;
import com.qq.e.ads.rewardvideo.RewardVideoADListener;
import com.qq.e.comm.listeners.NegativeFeedbackListener;
import com.qq.e.comm.util.AdError;

import java.util.Map;

// 电路图分类
public class ImageCategoryFragment extends Fragment implements RewardVideoADListener {

    // 视频激励广告
    private RewardVideoAD rewardVideoAd;
    /**
     * Inflated layout returned from onCreateView; it holds the categoryList RecyclerView.
     */
    View rootView;
    RecyclerView recyclerView;
    ImageCategoryAdapter adapter;
    /**
     * Set to the host activity at the start of onCreateView and used there only to build the
     * layout manager.
     */
    private Context context;

    // 分类
    String[] titles ={"电动机直接启动控制电路","照明电路","断路器、接触器控制回路","热电偶",
            "电动机","电能表","其他"};
    // 图标
    int[] icons={R.drawable.main13,R.drawable.main12,R.drawable.main11,
            R.drawable.main10, R.drawable.main09,R.drawable.main08,
            R.drawable.main07
    };

    /**
     * Hands the ad to BiddingC2SUtils.reportBiddingWinLoss; onADLoad calls it before deciding
     * whether to show the ad.
     */
    private void reportBiddingResult(RewardVideoAD ad) {
        BiddingC2SUtils.reportBiddingWinLoss(ad);
    }
    /**
     * Returns the ad already held in rewardVideoAd when there is one, so later presses of the
     * dialog's ad button reuse a single instance. Only the first call constructs a new
     * RewardVideoAD. This method does not store the result itself; loadRewardAd assigns it to the
     * field.
     */
    protected RewardVideoAD createRewardAd() {
        RewardVideoAD ad = rewardVideoAd;
        if (ad == null) {
            // Passing this as the listener sends the ad's load, show and reward callbacks to the
            // methods of this fragment.
            ad = new RewardVideoAD(getActivity(), "YOUR_REWARD_VIDEO_POS_ID", this, false);
            // The complaint callback is registered but its body is empty.
            ad.setNegativeFeedbackListener(new NegativeFeedbackListener() {
                @Override
                public void onComplainSuccess() {

                }
            });
        }
        return ad;
    }
    /**
     * The click, close, expose, show, cached and complete callbacks are empty; only onADLoad and
     * onReward act on the ad.
     */
    @Override
    public void onADClick() {

    }

    @Override
    public void onADClose() {

    }

    @Override
    public void onADExpose() {

    }

    /**
     * Runs when the load started by loadRewardAd finishes. It reads the field rather than a
     * parameter, so it depends on loadRewardAd storing the ad before calling loadAD. The bidding
     * result is reported first, and the ad is shown at once only if isValid() returns true;
     * otherwise the loaded ad stays unshown.
     */
    @Override
    public void onADLoad() {
        reportBiddingResult(rewardVideoAd);
        if (rewardVideoAd.isValid()) {
            rewardVideoAd.showAD();
        }
    }

    @Override
    public void onADShow() {

    }

    /**
     * Errors are not handled, so a failed load shows nothing and the user can only start again
     * with another tap on a row.
     */
    @Override
    public void onError(AdError adError) {

    }

    /**
     * Stores the value of FileTools.getNowDate under the key "date" once the reward is granted;
     * the Map of reward details is not read.
     */
    @Override
    public void onReward(Map map) {
        FileTools fileTools=new FileTools(getActivity());
        fileTools.saveFile("date",fileTools.getNowDate());
    }

    @Override
    public void onVideoCached() {

    }

    @Override
    public void onVideoComplete() {

    }

    /**
     * Static adapter that pairs titles[i] with icons[i] for row i. The item count comes from
     * titles alone, so icons must be at least as long as titles, or binding a later row throws
     * ArrayIndexOutOfBoundsException.
     */
    public static class ImageCategoryAdapter extends RecyclerView.Adapter {

        private String titles[];
        private int icons[];

        /**
         * Keeps both arrays by reference; the fragment passes in its own titles and icons fields.
         */
        public ImageCategoryAdapter(String[] titles, int[] icons) {
            this.titles=titles;
            this.icons=icons;
        }

        /**
         * 创建ViewHolder
         */
        @Override
        public ImageCategoryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Inflates item_category with attachToRoot false, because the RecyclerView attaches
            // the row view itself.
            View view= LayoutInflater.from(parent.getContext()).inflate(R.layout.item_category,parent,false);
            ImageCategoryViewHolder viewHolder=new ImageCategoryViewHolder(view);
            return viewHolder;
        }

        /**
         * 绑定ViewHolder
         * @param holder
         * @param position
         */
        public void bindItem(ImageCategoryViewHolder holder, final int position) {
            // Fills the row from the arrays at the bound position.
            holder.titleView.setText(titles[position]);
            holder.iconView.setImageResource(icons[position]);

            // The listeners are set again on every bind, replacing the ones from the holder's
            // earlier use. They read itemClickListener when the click happens, so a listener set
            // after binding still takes effect.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (itemClickListener!=null){
                        // The current layout position is read when the click happens instead of
                        // the bound position, because the row may have moved since it was bound.
                        // This local variable shadows the position parameter.
                        int position=holder.getLayoutPosition();
                        itemClickListener.onItemClick(holder.itemView,position);
                    }
                }
            });

            // Long clicks go to onItemLongClick. Returning true marks the long click as consumed,
            // so a normal click does not also fire.
            holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    if (itemClickListener!=null){
                        int position=holder.getLayoutPosition();
                        itemClickListener.onItemLongClick(holder.itemView,position);
                    }
                    return true;
                }
            });
        }

        /**
         * ViewHolder设计
         */
        public class ImageCategoryViewHolder extends RecyclerView.ViewHolder {
            /**
             * Both views are looked up once per holder from item_title and item_icon, so binding
             * does no view search.
             */
            TextView titleView;
            ImageView iconView;

            public ImageCategoryViewHolder(View itemView) {
                super(itemView);
                titleView=itemView.findViewById(R.id.item_title);
                iconView=itemView.findViewById(R.id.item_icon);
            }
        }

        // 监听器
        private ImageItemClickListener itemClickListener;
        /**
         * Until this is called, taps and long taps on rows do nothing.
         */
        public void setItemClickListener(ImageItemClickListener listener){
            this.itemClickListener=listener;
        }
        /**
         * Receives the row view and its layout position; this fragment acts only on onItemClick.
         */
        public interface ImageItemClickListener{
            void onItemClick(View view, int postion);
            void onItemLongClick(View view, int postion);
        }

        @Override
        public int getItemCount() {
            // A null titles array gives an empty list instead of an exception.
            return titles==null? 0:titles.length;
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            // The cast holds because onCreateViewHolder creates only ImageCategoryViewHolder
            // instances.
            bindItem((ImageCategoryViewHolder)holder,position);
        }
    }
    /**
     * Builds a new adapter and listener each time the view is created, while rewardVideoAd, a
     * fragment field, keeps its instance across view recreation.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        context=getActivity();

        rootView=inflater.inflate(R.layout.fragment_category,container,false);
        recyclerView=rootView.findViewById(R.id.categoryList);

        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        adapter=new ImageCategoryAdapter(titles,icons);
        adapter.setItemClickListener(new ImageCategoryAdapter.ImageItemClickListener() {
            @Override
            public void onItemClick(View view, int postion) {
                // A new MyPermission is created for each tap, and isPermission() is called again
                // for each comparison below.
                MyPermission myPermission=new MyPermission(getActivity());
                // Codes 1 and 2 open the category in ImgList, code 4 shows the ad dialog, code 3
                // opens RequestActivity, and any other code does nothing.
                if(myPermission.isPermission()==1||myPermission.isPermission()==2) {
                    // Each position sends a display title and a mapstr key as extras to ImgList;
                    // for example, row 3 sends title 热电偶 with mapstr rdo. A position outside 0 to
                    // 6, such as -1, matches no case and starts nothing.
                    switch (postion) {
                        case 0: {
                            Intent i0 = new Intent(getActivity(), ImgList.class);
                            i0.putExtra("title", "电动机直接启动控制电路");
                            i0.putExtra("mapstr", "djzjqd");
                            getActivity().startActivity(i0);
                            break;
                        }
                        case 1: {
                            Intent i1 = new Intent(getActivity(), ImgList.class);
                            i1.putExtra("title", "日光灯电路");
                            i1.putExtra("mapstr", "rgd");
                            getActivity().startActivity(i1);
                            break;
                        }
                        case 2: {
                            Intent i2 = new Intent(getActivity(), ImgList.class);
                            i2.putExtra("title", "断路器、接触器控制回路");
                            i2.putExtra("mapstr", "jcq");
                            getActivity().startActivity(i2);
                            break;
                        }
                        case 3: {
                            Intent i3 = new Intent(getActivity(), ImgList.class);
                            i3.putExtra("title", "热电偶");
                            i3.putExtra("mapstr", "rdo");
                            getActivity().startActivity(i3);
                            break;
                        }
                        case 4: {
                            Intent i4 = new Intent(getActivity(), ImgList.class);
                            i4.putExtra("title", "电动机");
                            i4.putExtra("mapstr", "ddj");
                            getActivity().startActivity(i4);
                            break;
                        }
                        case 5: {
                            Intent i5 = new Intent(getActivity(), ImgList.class);
                            i5.putExtra("title", "电能表");
                            i5.putExtra("mapstr", "dnb");
                            getActivity().startActivity(i5);
                            break;
                        }
                        case 6: {
                            Intent i6 = new Intent(getActivity(), ImgList.class);
                            i6.putExtra("title", "其他");
                            i6.putExtra("mapstr", "qt");
                            getActivity().startActivity(i6);
                            break;
                        }
                    }
                }else if (myPermission.isPermission()==4){
                    // The tapped row is not remembered, so after the ad the user taps again. The
                    // onNegative callback loads the ad, and the onPositive one does nothing.
                    new MaterialDialog.Builder(getActivity())
                            .title("提示")
                            .positiveText("取消")
                            .negativeText("播放广告")
                            .content("尊敬的用户，请点击屏幕底部广告或点击播放广告后继续使用电工专家，电工专家是免费软件，有你的支持才会成长，谢谢！\n\n" +
                                    "更多帮助与咨询请关注官方微信公众号\n" +
                                    "微信搜索名称：示例公众号\n" +
                                    "微信搜索账号：example_account\n\n"+
                                    "公众号有详细使用教程与最新版应用下载地址，也会为大家推送更多有关电学最新的知识与信息。").positiveColorRes(R.color.black)
                            .canceledOnTouchOutside(false)
                            .onPositive(new MaterialDialog.SingleButtonCallback() {
                                @Override
                                public void onClick(MaterialDialog dialog, DialogAction which) {
                                }
                            })
                            .onNegative(new MaterialDialog.SingleButtonCallback() {
                                @Override
                                public void onClick(MaterialDialog dialog,DialogAction which) {
                                    loadRewardAd();
                                }
                            })
                            .show();

                }else if(myPermission.isPermission()==3){
                    // Under code 3 the user goes to RequestActivity, and the tapped category is
                    // not opened.
                    Intent requestPermissionIntent=new Intent(getActivity(), RequestActivity.class);
                    startActivity(requestPermissionIntent);
                }
            }

            @Override
            public void onItemLongClick(View view, int postion) {

            }
        });
        // The adapter is attached after its listener is set, so the first rows that are bound
        // already respond to taps.
        recyclerView.setAdapter(adapter);

        return rootView;
    }
    /**
     * 加载激励视频广告
     */
    public void loadRewardAd() {
        // The ad must be stored in the field before loadAD runs, because onADLoad reads
        // rewardVideoAd to report and show it.
        rewardVideoAd = createRewardAd();
        rewardVideoAd.loadAD();
    }
}
