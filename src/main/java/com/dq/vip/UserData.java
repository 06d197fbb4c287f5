/*
 * Manages the app's user session and membership state on top of the HXCurrencySDK singleton.
 * initCurrencySDK configures and initializes the SDK, then loginGuest logs in or loads user data.
 * That response goes to initCurrencySDKComplete, which stores user fields in LoginConfig, derives
 * channel flags in AppConfig, notifies the listener and requests the recharge config. A
 * successful, non-empty recharge config is split into per-payment-type lists and then triggers
 * getUserCycleAlipayData, which sets the local VIP flag. Huawei subscription state is fetched
 * separately through getHuaWeiPayData, and all results reach the UI through the one OnVipLister
 * registered with setLister.
 */
package com.dq.vip;

import android.os.AsyncTask;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;

import com.dq.login.LoginConfig;
import com.huawei.hmf.tasks.OnFailureListener;
import com.huawei.hmf.tasks.OnSuccessListener;
import com.huawei.hmf.tasks.Task;
import com.huawei.hms.iap.Iap;
import com.huawei.hms.iap.IapApiException;
import com.huawei.hms.iap.entity.OwnedPurchasesReq;
import com.huawei.hms.iap.entity.OwnedPurchasesResult;
import com.hx.ad.ADUtils;
import com.hx.ad.HxCommonUtil;
import com.hx.ad.JLUtils;
import com.hx.ad.MyImageLoader;
import com.hx.currency.HXCurrencySDK;
import com.hx.currency.data.CurrencyConfig;
import com.hx.currency.data.gold.api.AlipayConfigResp;
import com.hx.currency.data.gold.api.RechargeConfigResp;
import com.hx.currency.data.gold.model.Recharge;
import com.qq.e.o.data.HttpUtil;
import com.qq.e.o.utils.ILog;
import com.qq.e.o.utils.JsonUtil;

import java.io.BufferedInputStream;
import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class UserData
{
    /**
     * Shared recharge options grouped by Recharge.getPt(): 1 goes here, 2 to wxRechargeList and 4
     * to hwRechargeList. getRechargeConfig clears and refills all three in place, each sorted by
     * ascending cm.
     */
    public static List<Recharge> aliRechargeList = new ArrayList<>();
    public static List<Recharge> wxRechargeList = new ArrayList<>();
    public static List<Recharge> hwRechargeList = new ArrayList<>();

    /**
     * Number of delayed retries scheduled by getHuaWeiPayData after a failed purchase query;
     * retries stop once it reaches 10.
     */
    public int hwOverTimes = 0;
    public boolean isBuyHwNew = false;
    /**
     * Set by getHuaWeiPayData to the first purchase record whose subIsvalid is true; stays null
     * until such a record is seen.
     */
    public JSONObject hwInAppPurchaseData = null;

    public AppCompatActivity mActivity;
    /**
     * Last parsed reply of getAlipayConfig, or null before the first reply or when parsing fails;
     * isCyclePayed reads its ar field.
     */
    public AlipayConfigResp alipayConfigResp;

    public boolean isShowVip = false;//是否需要显示vip按钮
    public boolean isNeedVip= true;//是否需要按vip逻辑，true：默认认为未开通会员，false:默认认为已经开通会员
    /**
     * Single receiver of all callbacks; setLister replaces it, and every notification is skipped
     * while it is null.
     */
    private OnVipLister vipLister;

    /**
     * Returns the one shared instance, created on first call through the holder class's
     * initialization.
     */
    public static UserData getInstance()
    {
        return UserDataHolder.INSTANCE;
    }

    public void initCurrencySDK(AppCompatActivity activity)
    {
        // Kept on the instance for later callers; the steps below use the activity parameter
        // directly.
        mActivity = activity;
        String installApp = "";
        String runningApp = "";
        HXCurrencySDK.setDebugMode(false);
        JLUtils.setTargetPlatform(JLUtils.PLATFORM_GRO_MORE);
        ILog.e("initCurrencySDK start");
        // The installed and running app lists are collected only for channel type 1; other
        // channels pass empty strings to the config builder.
        if(AppConfig.CH_TYPE_ID == 1)
        {
            installApp = HxCommonUtil.getInstallAppList(activity);
            runningApp = HxCommonUtil.getRunningAppList(activity);
        }

        CurrencyConfig config = new CurrencyConfig.Builder()
                .appCode(AppConfig.APP_CODE)//APP唯一标识
                .chId(AppConfig.CH_ID)
                .cpId(AppConfig.CP_ID)
                .chType(AppConfig.CH_TYPE_ID)
                .redListId("MYTXSYXJ-XIAOMI-20250707-A")
                .installList(installApp)//安装列表，CH_TYPE_ID为1时填写
                .runningList(runningApp) //运行列表，CH_TYPE_ID为1时填写
                .imageLoader(new MyImageLoader())
                .build();
        // The SDK must be initialized before loginGuest, which calls loginInit or initData on the
        // same SDK instance.
        HXCurrencySDK.getInstance().initialize(activity, config);
        loginGuest();

        AppConfig.vipPolicyUrl = "http://dw.policy.example/pri/mympsyxj/mympsyxj_fly_policy_12.html";
        // The policy page is fetched in the background; until that finishes, or if it fails,
        // AppConfig.vipPolicyContent keeps its previous value.
        new DownloadWebPageTask().execute(AppConfig.vipPolicyUrl);
    }

    /**
     * Downloads the page at params[0] with a GET request and writes the body to
     * AppConfig.vipPolicyContent from the worker thread. Any exception is only logged, and the
     * task's result is always null.
     */
    private class DownloadWebPageTask extends AsyncTask<String, Void, String> {
        @Override
        protected String doInBackground(String... params) {
            String urlString = params[0];
            HttpURLConnection urlConnection = null;
            try {
                URL url = new URL(urlString);
                urlConnection = (HttpURLConnection) url.openConnection();
                urlConnection.setRequestMethod("GET");
                urlConnection.connect();
                try (InputStream in = new BufferedInputStream(urlConnection.getInputStream())) {
                    AppConfig.vipPolicyContent = convertStreamToString(in);
                }
            } catch (Exception e) {
                Log.e("Download Error", e.toString());
            } finally {
                if (urlConnection != null) {
                    // The connection is released whether or not reading succeeded.
                    urlConnection.disconnect();
                }
            }
            return null;
        }
    }

    /**
     * Reads the stream line by line with the platform default charset, appending '\n' after every
     * line, so "a\r\nb" becomes "a\nb\n" and an empty stream gives "". Closing the reader also
     * closes the stream passed in.
     */
    public static String convertStreamToString(InputStream inputStream) throws IOException {
        BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream));
        StringBuilder stringBuilder = new StringBuilder();
        String line;
        while ((line = reader.readLine()) != null) {
            stringBuilder.append(line).append('\n');
        }
        reader.close();
        return stringBuilder.toString();
    }

    //游客登录
    public void loginGuest()
    {
        // The flag is cleared before the request so that any later call takes the initData branch;
        // both success paths end in initCurrencySDKComplete.
        if(AppConfig.FROM_WX)
        {
            AppConfig.FROM_WX = false;
            HXCurrencySDK.getInstance().loginInit(2, "", "", AppConfig.WX_CODE
                    , AppConfig.INVITE_CODE, AppConfig.PUSH_CODE, new HttpUtil.HttpUtilCallback()
                    {
                        @Override
                        public void onSuccess(int responseId, String responseData)
                        {
                            ILog.e("loginInit success: " + responseData);
                            initCurrencySDKComplete(responseData);
                        }

                        @Override
                        public void onFailed(int responseId, Throwable error)
                        {
                            // Only logged: unlike the initData branch, this failure does not call
                            // the listener's onInitComplete.
                            ILog.e("loginInit failed: " + error.getMessage());
                        }
                    }
            );
        }else
        {
            HXCurrencySDK.getInstance().initData(new HttpUtil.HttpUtilCallback()
            {
                @Override
                public void onSuccess(int responseId, String responseData)
                {
                    ILog.e("initData success: " + responseData);
                    initCurrencySDKComplete(responseData);
                }

                @Override
                public void onFailed(int responseId, Throwable error)
                {
                    ILog.e("initData failed: " + error.getMessage());
                    // The listener still gets onInitComplete on failure, so the UI can continue
                    // even though no user data or recharge config is loaded.
                    if(vipLister != null)
                    {
                        vipLister.onInitComplete();
                    }
                }
            });
        }
    }

    /**
     * Parses the login or init reply, applies it to LoginConfig and AppConfig, then notifies the
     * listener and starts the recharge config request. If parsing throws, including when errorCode
     * or errorMessage is missing, the empty defaults are still written to LoginConfig and the
     * remaining steps still run.
     */
    private void initCurrencySDKComplete(String responseData)
    {
        String userId = "";
        String nickName = "";
        String headImgUrl = "";
        String userOpenId = "";
        try
        {
            JSONObject jsonObject = new JSONObject(responseData);
            int errorCode = jsonObject.getInt("errorCode");
            String errorMsg = jsonObject.getString("errorMessage");
            // Returns before any user data is stored, so a banned user gets onBanned but neither
            // onInitComplete nor the recharge config request.
            if(errorCode == 1032) //已经被封禁了则直接返回
            {
                if(vipLister != null)
                {
                    vipLister.onBanned();
                }
                return;
            }
            userId = jsonObject.optString("uid");
            nickName = jsonObject.optString("wnn");
            // The nickname from wnn is preferred; nn is used only when wnn is absent or empty.
            if(TextUtils.isEmpty(nickName))
            {
                nickName = jsonObject.optString("nn");
            }
            headImgUrl = jsonObject.optString("hiu");
            userOpenId = jsonObject.optString("oi");
            int canAd = jsonObject.optInt("van");//是否启用激励广告
            // optInt returns 0 for a missing key, so video ads are enabled unless van is present
            // and non-zero.
            ADUtils.canShowVideoAd = canAd == 0;
            String ylcs = jsonObject.optString("ylcs");//预留参数
            int isRedList = jsonObject.optInt("ir");
            AppConfig.IS_RED_LIST = isRedList == 1;
            if(!ylcs.isEmpty())
            {
                AppConfig.readPreParam(ylcs);
            }
            // Defaults to 1 when absent, which keeps isNeedVip true. With hro 0, isNeedVip becomes
            // false and isVip() returns true for every user.
            int hro = jsonObject.optInt("hro",1);//huawei返回观音的充值是否需要检查会员时间
            isNeedVip = hro == 1;
        } catch (JSONException e) {
            e.printStackTrace();
        }

        LoginConfig.setUserId(userId);
        // The nickname and avatar from the server only fill empty local values, so values already
        // stored in LoginConfig are kept.
        if(LoginConfig.getUserNickName().isEmpty())
            LoginConfig.setUserNickName(nickName);
        if(LoginConfig.getUserHeadImgUrl().isEmpty())
            LoginConfig.setUserHeadImgUrl(headImgUrl);
        LoginConfig.setUserOpenId(userOpenId);
        ILog.e("uId: " + HXCurrencySDK.getDecryptUserId(userId));
        JLUtils.setBehaviorRecord(HXCurrencySDK.getInstance().getBehaviorRecord());
        String pid = HXCurrencySDK.getInstance().getPid();
        // A non-empty pid overrides the channel id and forces channel type 1, so the flags below
        // then report isGuiYin true and the other three false.
        if(!pid.isEmpty())
        {
            ILog.e("pid: " + pid);
            AppConfig.CH_ID = pid;
            AppConfig.CH_TYPE_ID = 1;
        }
        AppConfig.isGuiYin = AppConfig.CH_TYPE_ID == 1;
        AppConfig.isHuawei = AppConfig.CH_TYPE_ID == 4;
        AppConfig.isHonor = AppConfig.CH_TYPE_ID == 102;
        AppConfig.isVivo = AppConfig.CH_TYPE_ID == 6;

        if(vipLister != null)
        {
            vipLister.onInitComplete();
        }

        // Called after onInitComplete, so the listener sees the init result before the recharge
        // lists and VIP state are loaded.
        getRechargeConfig();
    }

    /**
     * Queries auto-renewable purchases and sets the local VIP flag to true only if some record has
     * subIsvalid true. Records that are not valid JSON or lack subIsvalid are skipped by the
     * catch, and with no valid record the flag is set to false.
     */
    public void getHuaWeiPayData(final AppCompatActivity activity) {
        Log.i("getHuaWeiPayData", "start");
        final OwnedPurchasesReq req = new OwnedPurchasesReq();
        req.setPriceType(2);//0：consumable，1：non consumable，2: auto renewable
        Task<OwnedPurchasesResult> task = Iap.getIapClient(activity).obtainOwnedPurchaseRecord(req);
        task.addOnSuccessListener(new OnSuccessListener<OwnedPurchasesResult>() {
            @Override
            public void onSuccess(OwnedPurchasesResult result) {
                // Obtain the execution result.
                Log.i("getHuaWeiPayData", "onSuccess");
                boolean isHwVip = false;
                for (int i = 0; i < result.getInAppPurchaseDataList().size(); i++) {
                    try {
                        JSONObject json = new JSONObject(result.getInAppPurchaseDataList().get(i));

                        boolean subIsvalid = json.getBoolean("subIsvalid");//订阅是否有效
                        if (subIsvalid) {
                            isHwVip = true;
                            Log.i("getHuaWeiPayData", "isHwVip");
                            UserData.getInstance().hwInAppPurchaseData = json;
                            break;
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                for (int j = 0; j < result.getItemList().size(); j++) {
                    String subList = result.getItemList().get(j);
                }
                AppConfig.setIsVipLocal(isHwVip);
            }
        }).addOnFailureListener(new OnFailureListener() {
            @Override
            public void onFailure(Exception e) {
                if (e instanceof IapApiException) {
                    IapApiException apiException = (IapApiException) e;
                    int returnCode = apiException.getStatusCode();
                    Log.i("getHuaWeiPayData", e.getMessage() + "returnCode=" + returnCode);
                }

                //AMS和PMS服务未就绪时请求会失败，延时重试，最多10次
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if(UserData.getInstance().hwOverTimes < 10) {
                            Log.i("getHuaWeiPayData", "华为AMS和PMS服务没有就绪，等1秒再请求");
                            getHuaWeiPayData(activity);
                            UserData.getInstance().hwOverTimes++;
                        }
                    }
                },1500);

            }
        });
    }

    /**
     * Requests the recharge options. Only a reply with errorCode 0 and a non-empty list refreshes
     * the three static lists and goes on to the membership query; every other outcome is only
     * logged.
     */
    private void getRechargeConfig()
    {
        ILog.w("获取充值配置...");
        //充值配置
        HXCurrencySDK.getInstance().getRechargeConfig(new HttpUtil.HttpUtilCallback()
        {
            @Override
            public void onSuccess(int responseId, String responseData)
            {
                RechargeConfigResp resp = JsonUtil.parseObject(responseData, RechargeConfigResp.class);
                if(resp != null && resp.getErrorCode() == 0)
                {
                    ILog.i("充值配置--" + AppConfig.IS_RED_LIST + " " + resp.toString());
                    List<Recharge> rechargeList = resp.getRl();
                    if(null != rechargeList && !rechargeList.isEmpty())
                    {
                        //排序
                        Collections.sort(rechargeList, (r1, r2) -> Integer.compare((int) r1.getCm(), (int) r2.getCm()));
                        aliRechargeList.clear();
                        wxRechargeList.clear();
                        hwRechargeList.clear();
                        for (Recharge recharge : rechargeList)
                        {
                            // Entries whose pt is anything other than 1, 2 or 4 are dropped.
                            if (recharge.getPt() == 1) {
                                aliRechargeList.add(recharge);
                            } else if (recharge.getPt() == 2) {
                                wxRechargeList.add(recharge);
                            } else if(recharge.getPt() == 4){//华为充值
                                hwRechargeList.add(recharge);
                            }
                        }
                        getUserCycleAlipayData();
                    }else
                    {
                        ILog.e("充值配置为空");
                    }
                }else
                {
                    ILog.e("获取充值配置失败");
                }
            }

            @Override
            public void onFailed(int responseId, Throwable error)
            {
                ILog.e("获取充值配置失败:" + error.getMessage());
            }
        });
    }

    /**
     * 获取支付宝配置，并据此更新本地vip状态
     */
    public void getUserCycleAlipayData() {
        // On errorCode 0 the listener callbacks run before setIsVipLocal, so while isNeedVip is
        // true anything they read through isVip still reflects the earlier flag. A reply with a
        // non-zero errorCode or an unparsable body triggers no callback and leaves the flag alone.
        HXCurrencySDK.getInstance().getAlipayConfig(new HttpUtil.HttpUtilCallback() {
            @Override
            public void onSuccess(int responseId, String responseData) {
                alipayConfigResp = JsonUtil.parseObject(responseData, AlipayConfigResp.class);
                if (alipayConfigResp != null && alipayConfigResp.getErrorCode() == 0) {
                    ILog.e("getUserCycleAlipayData" + alipayConfigResp.toString());
                    if(vipLister != null)
                    {
                        vipLister.onGetUserCycleAlipayData();
                        vipLister.onUpdateVipView();
                    }

                    // vs 1 marks the user as a member; any other value clears the local flag.
                    if (alipayConfigResp != null && alipayConfigResp.getVs() == 1) {//vs==1是vip
                        AppConfig.setIsVipLocal(true);
                    } else {
                        AppConfig.setIsVipLocal(false);
                    }
                }
            }

            @Override
            public void onFailed(int responseId, Throwable error) {
                // A network failure still notifies the listener but leaves the local VIP flag as
                // it was.
                if(vipLister != null)
                {
                    vipLister.onGetUserCycleAlipayData();
                    vipLister.onUpdateVipView();
                }
            }
        });
    }

    public void updateVipStateView()
    {
        if(vipLister != null)
        {
            vipLister.onUpdateVipView();
        }
    }

    /**
     * Returns true without checking the stored flag when isNeedVip is false. Otherwise the result
     * is the local flag written by the membership and Huawei queries.
     */
    public boolean isVip()
    {
        if(!isNeedVip)//不需要vip逻辑时直接视为vip
            return true;
        return AppConfig.getIsVipLocal();
    }

    //连续包月是否已经缴费
    public boolean isCyclePayed()
    {
        // True only when a membership config has been received, its ar field is 1 and isVip() also
        // holds.
        return alipayConfigResp != null && alipayConfigResp.getAr() == 1 && isVip();
    }

    // MainActivity 查询支付结果
    public void mainActivityQueryPayResult()
    {
        // Like the other forwarding methods below, this only relays to the listener and does
        // nothing when none is registered.
        if(vipLister != null)
        {
            vipLister.onMainActivityQueryPayResult();
        }
    }

    public void privacyActivity()
    {
        if(vipLister != null)
        {
            vipLister.onPrivacyActivity();
        }
    }

    public void serviceActivity()
    {
        if(vipLister != null)
        {
            vipLister.onServiceActivity();
        }
    }

    /**
     * Returns this so the call can be chained, for example
     * getInstance().setLister(l).initCurrencySDK(activity).
     */
    public UserData setLister(OnVipLister l)
    {
        vipLister = l;
        return this;
    }

    /**
     * onInitComplete fires after a successful init or a failed initData, and onBanned fires for
     * error code 1032. onGetUserCycleAlipayData comes from getUserCycleAlipayData, and
     * onUpdateVipView comes from there and from updateVipStateView. The remaining callbacks come
     * only from the forwarding methods.
     */
    public interface OnVipLister
    {
        void onGetUserCycleAlipayData();
        void onUpdateVipView();
        void onMainActivityQueryPayResult();
        void onPrivacyActivity();
        void onServiceActivity();
        void onInitComplete();
        void onBanned();
    }

    /**
     * The JVM creates INSTANCE once, the first time getInstance touches this class, giving lazy
     * one-time construction without explicit locking.
     */
    private static final class UserDataHolder
    {
        static final UserData INSTANCE = new UserData();
    }
}
