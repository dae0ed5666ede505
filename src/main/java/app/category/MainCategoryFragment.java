/*
 * Shows a vertical list of twelve electrical-knowledge categories. A tap on a row opens the screen
 * for that row, opens RequestActivity, or offers a rewarded video ad, depending on the code
 * returned by MyPermission.isPermission(). onCreateView builds the list from the parallel titles
 * and icons arrays through CategoryAdapter and handles taps in its OnItemClickListener. Under code
 * 3, rows 0, 1 and 11 go to RequestActivity, while the other rows open their screens under codes
 * 1, 2 and 3 alike. The fragment is also the listener of its own RewardVideoAD: loadRewardAd
 * creates or reuses it, onADLoad reports the bidding result and shows it, and onReward writes the
 * current date through FileTools.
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
import com.zalnorel.eleass.bianpeidian.BianPeiDian_Main;
import com.zalnorel.eleass.bianyaqi.BianYaQi_Main;
import com.zalnorel.eleass.dianqi.DianQi_Main;
import com.zalnorel.eleass.dianqi.JiaYongDiJi;
import com.zalnorel.eleass.dianqi.WeiTeDianJi;
import com.zalnorel.eleass.dianqi.ZhiLiuDianJi;
import com.zalnorel.eleass.electricmotor.sxybddj_TreeViewActivity;
import com.zalnorel.eleass.jichu.Bk_Main;
import com.zalnorel.eleass.jichu.CiDian;
import com.zalnorel.eleass.jichu.GongJu_Main;
import com.zalnorel.eleass.jichu.YuanQiJian_Main;
import com.zalnorel.eleass.synchronousgenerator.tbfdj_TreeViewActivity;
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

// 常用知识分类
public class MainCategoryFragment extends Fragment implements RewardVideoADListener {
    // 视频激励广告
    private RewardVideoAD rewardVideoAd;

    /**
     * Inflated layout returned from onCreateView; it contains the categoryList RecyclerView.
     */
    View rootView;
    RecyclerView recyclerView;
    CategoryAdapter adapter;
    /**
     * Set to the host activity in onCreateView and used there only for the LinearLayoutManager.
     */
    private Context context;

    // 标题分类
    String[] titles = {"常用电工基础知识","电工电子元器件","电工工具","变压器","变配电及低压电路安装",
            "电器","小型同步发电机","三项异步电动机","直流电动机","家用电器电动机","微特电机","电学英语词汇"};
    // 图标
    int[] icons = {R.drawable.main12,R.drawable.main11,R.drawable.main10,
            R.drawable.main09, R.drawable.main08,R.drawable.main07,
            R.drawable.main06,R.drawable.main05,R.drawable.main04,
            R.drawable.main03,R.drawable.main02,R.drawable.main01
    };

    /**
     * Hands the ad to BiddingC2SUtils.reportBiddingWinLoss; onADLoad calls it before the validity
     * check.
     */
    private void reportBiddingResult(RewardVideoAD ad) {
        BiddingC2SUtils.reportBiddingWinLoss(ad);
    }
    /**
     * Returns the ad already held in rewardVideoAd if present, so repeated presses of the dialog's
     * ad button reuse one instance. Only the first call builds a new RewardVideoAD. The caller is
     * responsible for saving the result in the field, as loadRewardAd does.
     */
    protected RewardVideoAD createRewardAd() {
        RewardVideoAD ad = rewardVideoAd;
        if (ad == null) {
            // Passing this as the listener routes the ad's load, show and reward callbacks to this
            // fragment's methods.
            ad = new RewardVideoAD(getActivity(), "YOUR_REWARD_VIDEO_POS_ID", this, false);
            // The complaint callback is registered with an empty body.
            ad.setNegativeFeedbackListener(new NegativeFeedbackListener() {
                @Override
                public void onComplainSuccess() {

                }
            });
        }
        return ad;
    }
    /**
     * The click, close, expose, show, cached and complete callbacks do nothing; only onADLoad and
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
     * Runs after the load begun in loadRewardAd completes. It relies on rewardVideoAd having been
     * assigned before loadAD was called, since it reads the field. The bidding result is reported
     * first, and the ad is shown immediately only when isValid() is true; otherwise it stays
     * loaded but unshown.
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
     * Errors are left unhandled, so a failed load produces no visible result and the user must tap
     * a row again to get the dialog back.
     */
    @Override
    public void onError(AdError adError) {

    }

    /**
     * Saves the value of FileTools.getNowDate under the key "date" when the reward is granted; the
     * reward Map is ignored.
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
     * Static adapter that shows titles[i] beside icons[i] for row i. getItemCount counts only
     * titles, so icons must be at least as long as titles, or binding a later row throws
     * ArrayIndexOutOfBoundsException. With the fragment's twelve titles and twelve icons the two
     * match.
     */
    public static class CategoryAdapter extends RecyclerView.Adapter {

        private String titles[];
        private int icons[];

        /**
         * Stores the arrays by reference without copying them.
         */
        public CategoryAdapter(String[] titles, int[] icons) {
            this.titles=titles;
            this.icons=icons;
        }

        /**
         * 创建ViewHolder
         */
        @Override
        public CategoryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Inflates item_category with attachToRoot false, because the RecyclerView attaches
            // the row view itself.
            View view= LayoutInflater.from(parent.getContext()).inflate(R.layout.item_category,parent,false);
            CategoryViewHolder viewHolder=new CategoryViewHolder(view);
            return viewHolder;
        }

        /**
         * 绑定ViewHolder
         * @param holder
         * @param position
         */
        public void bindItem(CategoryViewHolder holder, final int position) {
            // Sets the row's text and icon from the arrays at the position being bound.
            holder.titleView.setText(titles[position]);
            holder.iconView.setImageResource(icons[position]);

            // Listeners are replaced on every bind, so a recycled holder never keeps a handler
            // from its previous row. The null check happens at click time, so a listener set after
            // binding still works.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (itemClickListener!=null){
                        // The layout position is read at click time rather than taken from the
                        // bound position, since the row may have moved since binding. This local
                        // variable shadows the position parameter.
                        int position=holder.getLayoutPosition();
                        itemClickListener.onItemClick(holder.itemView,position);
                    }
                }
            });

            // Returning true consumes the long click, so the ordinary click handler does not also
            // run.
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
        public class CategoryViewHolder extends RecyclerView.ViewHolder {
            /**
             * Both views are found once per holder from item_title and item_icon, so binding does
             * not search the view tree.
             */
            TextView titleView;
            ImageView iconView;

            public CategoryViewHolder(View itemView) {
                super(itemView);
                titleView=itemView.findViewById(R.id.item_title);
                iconView=itemView.findViewById(R.id.item_icon);
            }
        }

        // 监听器
        private OnItemClickListener itemClickListener;
        /**
         * Without a listener, taps and long taps on rows are ignored.
         */
        public void setItemClickListener(OnItemClickListener listener){
            this.itemClickListener=listener;
        }
        /**
         * Receives the row view and its layout position; this fragment handles only onItemClick.
         */
        public interface OnItemClickListener{
            void onItemClick(View view, int postion);
            void onItemLongClick(View view, int postion);
        }

        @Override
        public int getItemCount() {
            // A null titles array yields an empty list instead of throwing.
            return titles==null? 0:titles.length;
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            // The cast holds because onCreateViewHolder produces only CategoryViewHolder
            // instances.
            bindItem((CategoryViewHolder)holder,position);
        }
    }
    /**
     * Creates a fresh adapter and click listener whenever the view is built; rewardVideoAd is a
     * fragment field and survives view recreation.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        context=getActivity();

        rootView=inflater.inflate(R.layout.fragment_category,container,false);
        recyclerView=rootView.findViewById(R.id.categoryList);

        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        adapter=new CategoryAdapter(titles,icons);
        adapter.setItemClickListener(new CategoryAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int postion) {

                // A MyPermission is built for each tap, and isPermission() is called again for
                // every comparison below rather than once.
                MyPermission myPermission=new MyPermission(getActivity());
                // Codes 1, 2 and 3 enter the switch, code 4 shows the ad dialog, and any other
                // code does nothing.
                if(myPermission.isPermission()==1||myPermission.isPermission()==2||myPermission.isPermission()==3) {
                    // The position picks the screen to start. A position outside 0 to 11, such as
                    // -1, matches no case and nothing is started.
                    switch (postion) {
                        case 0: {
                            // For row 0, code 3 leads to RequestActivity and codes 1 and 2 open
                            // Bk_Main; rows 1 and 11 apply the same check to their own screens.
                            if(myPermission.isPermission()==3){
                                Intent requestPermissionIntent = new Intent(getActivity(), RequestActivity.class);
                                startActivity(requestPermissionIntent);
                            }else{
                                Intent bk_MainIntent = new Intent(getActivity(), Bk_Main.class);
                                startActivity(bk_MainIntent);
                            }
                            break;
                        }
                        case 1: {
                            if(myPermission.isPermission()==3){
                                Intent requestPermissionIntent = new Intent(getActivity(), RequestActivity.class);
                                startActivity(requestPermissionIntent);
                            }else{
                                Intent yuanQiJian_MainIntent = new Intent(getActivity(), YuanQiJian_Main.class);
                                startActivity(yuanQiJian_MainIntent);
                            }
                            break;
                        }
                        // Rows 2 to 10 open their screens under any of codes 1, 2 or 3 without a
                        // further check; for example, a tap on row 7 under code 3 still starts
                        // sxybddj_TreeViewActivity.
                        case 2: {
                            Intent gongJu_MainIntent = new Intent(getActivity(), GongJu_Main.class);
                            startActivity(gongJu_MainIntent);
                            break;
                        }
                        case 3: {
                            Intent bianYaQi_MainIntent = new Intent(getActivity(), BianYaQi_Main.class);
                            startActivity(bianYaQi_MainIntent);
                            break;
                        }
                        case 4: {
                            Intent bianPeiDian_MainIntent = new Intent(getActivity(), BianPeiDian_Main.class);
                            startActivity(bianPeiDian_MainIntent);
                            break;
                        }
                        case 5: {
                            Intent dianQi_MainIntent = new Intent(getActivity(), DianQi_Main.class);
                            startActivity(dianQi_MainIntent);
                            break;
                        }
                        case 6: {
                            Intent i6 = new Intent(getActivity(), tbfdj_TreeViewActivity.class);
                            startActivity(i6);
                            break;
                        }
                        case 7: {
                            Intent i7 = new Intent(getActivity(), sxybddj_TreeViewActivity.class);
                            startActivity(i7);
                            break;
                        }
                        case 8: {
                            Intent i8 = new Intent(getActivity(), ZhiLiuDianJi.class);
                            startActivity(i8);
                            break;
                        }
                        case 9: {
                            Intent i9 = new Intent(getActivity(), JiaYongDiJi.class);
                            startActivity(i9);
                            break;
                        }
                        case 10: {
                            Intent iWTDJ = new Intent(getActivity(), WeiTeDianJi.class);
                            startActivity(iWTDJ);
                            break;
                        }
                        // Row 11 opens CiDian only for codes 1 and 2; code 3 sends the user to
                        // RequestActivity instead.
                        case 11: {
                            if(myPermission.isPermission()==3){
                                Intent requestPermissionIntent = new Intent(getActivity(), RequestActivity.class);
                                startActivity(requestPermissionIntent);
                            }else{
                                startActivity(new Intent(getActivity(),CiDian.class));
                            }
                            break;
                        }
                    }
                }else if (myPermission.isPermission()==4){
                    // The tapped row is not kept, so after the ad the user has to tap the row
                    // again. The onNegative callback starts loading the ad, and the onPositive one
                    // does nothing.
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

                }
            }

            @Override
            public void onItemLongClick(View view, int postion) {

            }
        });
        // The adapter is attached only after its listener is in place, so the first rows bound
        // already respond to taps.
        recyclerView.setAdapter(adapter);

        return rootView;
    }
    /**
     * 加载激励视频广告
     */
    public void loadRewardAd() {
        // The new or reused ad is stored in the field before loadAD, because onADLoad reads
        // rewardVideoAd when the load finishes.
        rewardVideoAd = createRewardAd();
        rewardVideoAd.loadAD();
    }
}
