/*
 * Shows a scrolling list of calculator and quiz entries and sends each tap to an activity chosen
 * by a permission code from MyPermission. Item labels and icons are parallel arrays passed to the
 * nested CategoryAdapter, which reports taps back by list position. That position picks the target
 * activity in the switch inside onCreateView. When the code is 4, a dialog offers a reward video
 * instead: loadRewardAd stores the ad in rewardAd and starts loading, onADLoad reports bidding and
 * shows the ad, and onReward saves the current date to a file under the key "date".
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
import com.zalnorel.eleass.cal.Cal_Diangan;
import com.zalnorel.eleass.cal.Cal_FiveColor;
import com.zalnorel.eleass.cal.Cal_FourColoe;
import com.zalnorel.eleass.cal.Cal_Joule;
import com.zalnorel.eleass.cal.Cal_Ohm;
import com.zalnorel.eleass.cal.Cal_Tpdz;
import com.zalnorel.eleass.cal.Cal_fenliu;
import com.zalnorel.eleass.cal.Cal_fenya;
import com.zalnorel.eleass.shiti.Shiti_Diya_Main;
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

/**
 * The fragment is its own reward video listener, so the callbacks below fire for the ad built in
 * getRewardAd.
 */
public class HomeFragment extends Fragment implements RewardVideoADListener {

    /**
     * Set from getActivity() in onCreateView and used to build the layout manager.
     */
    private Context context;

    View rootView;

    RecyclerView recyclerView;
    CategoryAdapter adapter;

    /**
     * Parallel to itemIcons: index i gives the label and icon of row i, and the same index is the
     * case number in the click switch, so reordering one array means reordering the other and the
     * switch.
     */
    String[] itemNames={"4色环码计算器","5色环码计算器","电感色环（码）计算","贴片电阻（代码）阻值","欧姆定律计算","焦耳定律计算","串联电路分压计算","并联电路分流计算","电工试题库"};
    /**
     * Must have at least as many entries as itemNames, because the adapter counts rows by labels
     * only but reads icons[pos] for each row; both arrays hold 9 entries.
     */
    int[] itemIcons={R.drawable.ic_menu_about,R.drawable.ic_about,R.drawable.ic_about_thanks,R.drawable.ic_01,R.drawable.ic_02, R.drawable.ic_03, R.drawable.ic_04, R.drawable.ic_05,R.drawable.ic_08};


    /**
     * Null until loadRewardAd runs; after that the same ad instance is kept for later loads, and
     * onADLoad reads it.
     */
    private RewardVideoAD rewardAd;

    /**
     * Hands the loaded ad to the bidding helper before the ad is shown.
     */
    private void reportBidding(final RewardVideoAD rewardVideoAD) {
        BiddingC2SUtils.reportBiddingWinLoss(rewardVideoAD);
    }

    // Returns the existing ad or a new one; the field itself is only set by loadRewardAd()
    protected RewardVideoAD getRewardAd() {
        RewardVideoAD ad = rewardAd;
        if (ad == null) {
            // A new ad is created with this fragment as its listener, and its feedback callback
            // does nothing.
            ad = new RewardVideoAD(getActivity(), "YOUR_REWARD_VIDEO_POS_ID", this, false);
            ad.setNegativeFeedbackListener(new NegativeFeedbackListener() {
                @Override
                public void onComplainSuccess() {

                }
            });
        }
        return ad;
    }

    @Override
    public void onADClick() {

    }

    @Override
    public void onADClose() {

    }

    @Override
    public void onADExpose() {

    }

    @Override
    public void onADLoad() {
        // rewardAd is non-null here because loadRewardAd assigns it before calling loadAD, which
        // leads to this callback. The ad is shown only if isValid still reports it usable.
        this.reportBidding(rewardAd);
        if (rewardAd.isValid()){
            rewardAd.showAD();
        }
    }

    @Override
    public void onADShow() {

    }

    @Override
    public void onError(AdError adError) {

    }

    @Override
    public void onReward(Map map) {
        // Runs when the user earns the reward; the current date from FileTools is saved under the
        // key "date".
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
     * Builds a vertical list: the adapter gets both arrays and a click listener, then is attached
     * to the RecyclerView.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        context=getActivity();
        rootView = inflater.inflate(R.layout.fragment_home, container, false);
        recyclerView=rootView.findViewById(R.id.category_fragment_home_recyclerView);
        LinearLayoutManager linearLayoutManager=new LinearLayoutManager(context);
        recyclerView.setLayoutManager(linearLayoutManager);
        adapter=new CategoryAdapter(itemNames,itemIcons);
        adapter.setOnItemClickListener(new CategoryAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, final int position) {
                // A new MyPermission is built on every tap, and isPermission is called up to
                // several times, so the code is read at tap time rather than cached.
                MyPermission  myPermission =new MyPermission(getActivity());
                // Codes 1, 2 and 3 open the chosen screen, and code 4 shows the reward video
                // dialog; any other value makes the tap do nothing.
                if (myPermission.isPermission()==1||myPermission.isPermission()==3||myPermission.isPermission()==2){

                    switch (position){
                        // Each case starts the activity for the row at that index; for example,
                        // position 4 opens Cal_Ohm.
                        case 0:{
                            Intent intent =new Intent(getActivity(), Cal_FourColoe.class);
                            startActivity(intent);
                            break;
                        }
                        case 1:{
                            Intent intent =new Intent(getActivity(), Cal_FiveColor.class);
                            startActivity(intent);
                            break;
                        }
                        case 2:{
                            Intent intent =new Intent(getActivity(), Cal_Diangan.class);
                            startActivity(intent);
                            break;
                        }
                        // Rows 3 and 8 behave differently: with code 3 they open RequestActivity
                        // instead, and only codes 1 and 2 reach their own screens.
                        case 3:{
                            if (myPermission.isPermission()==3){
                                Intent intent =new Intent(getActivity(), RequestActivity.class);
                                startActivity(intent);
                            }else{
                                Intent intent =new Intent(getActivity(), Cal_Tpdz.class);
                                startActivity(intent);
                            }
                            break;
                        }
                        case 4:{
                            Intent intent =new Intent(getActivity(), Cal_Ohm.class);
                            startActivity(intent);
                            break;
                        }
                        case 5:{
                            Intent intent =new Intent(getActivity(), Cal_Joule.class);
                            startActivity(intent);
                            break;
                        }
                        case 6:{
                            Intent intent =new Intent(getActivity(), Cal_fenya.class);
                            startActivity(intent);
                            break;
                        }
                        case 7:{
                            Intent intent =new Intent(getActivity(), Cal_fenliu.class);
                            startActivity(intent);
                            break;
                        }
                        case 8:{
                            if (myPermission.isPermission()==3){
                                Intent intent =new Intent(getActivity(), RequestActivity.class);
                                startActivity(intent);
                            }else{
                                Intent intent =new Intent(getActivity(), Shiti_Diya_Main.class);
                                startActivity(intent);
                            }
                        }
                        // Case 8 closes its block before this break, so the break still ends that
                        // case; positions outside 0 to 8 match no case.
                        break;

                    }
                }else if (myPermission.isPermission()==4){

                    // Ask the user to watch a reward video before continuing
                    new MaterialDialog.Builder(getActivity())
                            .title("提示")
                            .positiveText("取消")
                            .negativeText("播放广告")
                            .content("尊敬的用户，请点击屏幕底部广告或点击播放广告后继续使用电工专家，电工专家是免费软件，有你的支持才会成长，谢谢！\n\n更多帮助与咨询请关注官方微信公众号\n微信搜索名称：示例公众号\n微信搜索账号：demoaccount\n\n公众号有详细使用教程与最新版应用下载地址，也会为大家推送更多有关电学最新的知识与信息。")
                            .positiveColorRes(R.color.black)
                            .canceledOnTouchOutside(false)
                            .onPositive(new MaterialDialog.SingleButtonCallback() {
                                // The positive button has an empty callback, so choosing it starts
                                // no ad.
                                @Override
                                public void onClick(MaterialDialog dialog, DialogAction which) {

                                }
                            }).onNegative(new MaterialDialog.SingleButtonCallback() {
                        @Override
                        public void onClick(MaterialDialog dialog, DialogAction which) {
                            // Only the negative button starts the ad flow; loading runs
                            // asynchronously, and the ad appears later from onADLoad.
                            loadRewardAd();

                        }
                    })
                            .show();

                }

            }

            @Override
            public void onItemLongClick(View view, int position) {

            }
        });
        recyclerView.setAdapter(adapter);
        return rootView;
    }

    /**
     * Must run before onADLoad can fire, because that callback dereferences rewardAd; it reuses
     * the stored ad if one exists.
     */
    public void loadRewardAd() {
        rewardAd = getRewardAd();
        rewardAd.loadAD();
    }


    /**
     * A raw RecyclerView.Adapter, so onBindViewHolder casts to CategoryViewHolder; the cast holds
     * because onCreateViewHolder only creates that type.
     */
    public static class CategoryAdapter extends RecyclerView.Adapter {
        private OnItemClickListener listener;
        private String[] labels;
        private int[] icons;

        /**
         * Keeps the arrays by reference; getItemCount follows labels, so icons must be at least as
         * long.
         */
        public CategoryAdapter(String[] labels, int[] icons) {
            this.labels = labels;
            this.icons = icons;
        }

        /**
         * Sets the text and icon for row pos and attaches new listeners on every bind, replacing
         * the ones left from the row this holder showed before.
         */
        public void bindItem(final CategoryViewHolder holder, int pos) {
            holder.titleText.setText(labels[pos]);
            holder.iconImage.setImageResource(icons[pos]);
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        // The position is read at click time instead of using the bound pos, so a
                        // recycled or moved holder reports where it sits now.
                        int pos = holder.getLayoutPosition();
                        listener.onItemClick(holder.itemView, pos);
                    }
                }
            });
            holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    if (listener != null) {
                        int pos = holder.getLayoutPosition();
                        listener.onItemLongClick(holder.itemView, pos);
                    }
                    // Returning true consumes the long press, so no click follows it.
                    return true;
                }
            });
        }

        @Override
        public CategoryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.category_for_home_item,
                    parent, false);
            CategoryViewHolder holder = new CategoryViewHolder(itemView);
            return holder;
        }

        /**
         * Can be set before or after binding, because the click handlers read listener when
         * clicked and skip the call while it is null.
         */
        public void setOnItemClickListener(OnItemClickListener listener) {
            this.listener = listener;
        }

        @Override
        public int getItemCount() {
            // A null labels array gives an empty list instead of a crash.
            return labels == null ? 0 : labels.length;
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            bindItem((CategoryViewHolder) holder,position);

        }

        /**
         * A non-static inner class, so each holder keeps a reference to its adapter; the two views
         * are looked up once here and reused on every bind.
         */
        public class CategoryViewHolder extends RecyclerView.ViewHolder {
            TextView titleText;
            ImageView iconImage;

            public CategoryViewHolder(View itemView) {
                super(itemView);
                titleText = itemView.findViewById(R.id.categoty_import_tText);
                iconImage = itemView.findViewById(R.id.categoty_import_icon);
            }
        }

        /**
         * The callback through which the fragment learns which row was tapped; positions match the
         * indexes of labels.
         */
        public interface OnItemClickListener {
            void onItemClick(View view, int position);

            void onItemLongClick(View view, int position);
        }
    }
}
