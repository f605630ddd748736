/*
 * Shows a vehicle's detail web page in an embedded AgentWeb view and links that page's JavaScript
 * calls to native screens, payment and sharing. initView builds the page URL from intent extras,
 * or takes a complete URL as given. It appends the user token and registers the "android" bridge
 * object only when the URL's scheme, host and port match HttpConfig.baseWebHttp. Bridge calls are
 * posted to the UI thread, where they open login, consulting, insurance or advertisement targets,
 * start WeChat Pay, or pass three JSON strings to share. share parses those strings and opens a
 * ShareDialog whose choices lead to WeChat, Moments, Douyin or Weibo sharing, saving an image, or
 * copying the page URL.
 */
package com.calrevo.app.activity.vehicledetails

import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Environment
import android.view.KeyEvent
import android.view.View
import android.webkit.JavascriptInterface
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.bytedance.sdk.open.aweme.base.ImageObject
import com.bytedance.sdk.open.aweme.base.MediaContent
import com.bytedance.sdk.open.douyin.DouYinOpenApiFactory
import com.bytedance.sdk.open.douyin.ShareToContact
import com.google.gson.Gson
import com.gyf.immersionbar.ImmersionBar
import com.just.agentweb.AgentWeb
import com.sybeto.app_base.ui.BaseMvvmActivity
import com.sybeto.data_base.utlis.Toaster
import com.sybeto.dialog.ShareContentDialog
import com.sybeto.dialog.ShareDialog
import com.orhanobut.logger.Logger
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.umeng.analytics.MobclickAgent
import com.umeng.socialize.ShareAction
import com.umeng.socialize.bean.SHARE_MEDIA
import com.umeng.socialize.media.UMImage
import com.calrevo.app.R
import com.calrevo.app.activity.CheckInsuranceActivity
import com.calrevo.app.activity.ContractConsultingActivity
import com.calrevo.app.activity.MaintenanceCarActivity
import com.calrevo.app.activity.ModifiedActivity
import com.calrevo.app.activity.ShowWebActivity
import com.calrevo.app.activity.vehicledetails.bean.ContentBean
import com.calrevo.app.activity.vehicledetails.bean.UrlBean
import com.calrevo.app.databinding.ActivityVehicleDetailsBinding
import com.calrevo.app.http.config.HttpConfig
import com.calrevo.app.login.CertificationActivity
import com.calrevo.app.provider.UserProvider
import com.calrevo.app.utils.CustomerUtils
import com.calrevo.app.utils.InputUtils
import java.io.File
import java.io.FileOutputStream
import kotlin.random.Random

class VehicleDetailsActivity : BaseMvvmActivity() {
    /**
     * Selects the page template in initView: 0 loads carDetail.html with the top bar hidden, and
     * any other value loads newCarDetail.html with the bar shown.
     */
    private var type = 0
    private var saleType = 0
    /**
     * Vehicle id from the "vehicle_ind" extra, used in the page query and the analytics event; it
     * stays empty when the activity is opened with joinType true.
     */
    private var ind = ""
    /**
     * The page URL as built, without the token that go() appends, so share option 5 copies a URL
     * that contains no token.
     */
    var url = ""
    /**
     * Created on the first share call and reused afterwards; its listener keeps the beans parsed
     * during that first call.
     */
    private var dialog: ShareDialog? = null
    private var agentWeb: AgentWeb? = null
    private lateinit var databind: ActivityVehicleDetailsBinding
    /**
     * Sets up the immersion bar before inflating, then binds the layout so the layout can
     * reference this activity.
     */
    override fun bindingLayout() {
        ImmersionBar.with(this).navigationBarColor(R.color.color_ffffff).fitsSystemWindows(true).init()
        databind = DataBindingUtil.setContentView(this, R.layout.activity_vehicle_details)
        databind.activity = this
    }

    override fun initView() {
        // Without joinType, "vehicle_ind" must be present because !! throws when it is missing.
        // For example, type 0, ind "A1" and saleType 2 give carDetail.html?ind=A1&saleType=2&tel=
        // followed by the phone number, which becomes the text "null" when there is no user info.
        if (!intent.getBooleanExtra("joinType",false)) {
            ind = intent.getStringExtra("vehicle_ind")!!
            saleType = intent.getIntExtra("vehicle_saleType", 0)
            type = intent.getIntExtra("vehicle_type",0)
            if (type == 0) {
                url = HttpConfig.baseWebHttp + "view/carDetail.html?ind=" + ind + "&saleType=" + saleType + "&tel=" + UserProvider.getInstance().userInfo?.mobilePhone
                findViewById<RelativeLayout>(R.id.rl_bar).visibility = View.GONE
            } else {
                url = HttpConfig.baseWebHttp + "view/newCarDetail.html?id=" + ind + "&saleType=" + saleType + "&tel=" + UserProvider.getInstance().userInfo?.mobilePhone
                findViewById<RelativeLayout>(R.id.rl_bar).visibility = View.VISIBLE
            }
        }else {
            // With joinType, the URL is used exactly as passed and must be present.
            url = intent.getStringExtra("vehicle_url")!!
        }
        findViewById<TextView>(R.id.tv_title).text ="车辆详情"
        // The same check decides both whether the token is appended and whether the JavaScript
        // bridge is added.
        val appPage = isAppWebUrl(url)
        // Fills ll_web with a match-parent web view (-1 is MATCH_PARENT). For app pages it appends
        // "&token=" followed by a fixed prefix, a space and the current token.
        agentWeb = AgentWeb.with(this)
            .setAgentWebParent(findViewById(R.id.ll_web) as LinearLayout, LinearLayout.LayoutParams(-1, -1))
            .useDefaultIndicator() // 进度条
            .createAgentWeb()
            .ready()
            .go(if (appPage) url+"&token=SampleCarApp "+ UserProvider.getInstance().getToken() else url)
        MobclickAgent.onEvent(this,"VehicleDetailsActivity","车辆详情 = $ind")
        if (appPage) {
            // Exposes AndroidInterface to page scripts as "android". Pages on other origins get
            // neither the bridge nor the token.
            val jsInterfaceHolder = agentWeb!!.jsInterfaceHolder
            jsInterfaceHolder.addJavaObject("android", AndroidInterface(this, agentWeb!!))
        }
    }

    /**
     * Returns true only when the scheme and host match the base URL (ignoring case) and the ports
     * are equal. Uri.getPort returns -1 when no port is given, so a target with an explicit port
     * fails against a base without one. A relative URL has no host and returns false.
     */
    private fun isAppWebUrl(target: String): Boolean {
        val base = Uri.parse(HttpConfig.baseWebHttp)
        val uri = Uri.parse(target)
        val host = uri.host ?: return false
        return uri.scheme.equals(base.scheme, true) &&
                host.equals(base.host, true) &&
                uri.port == base.port
    }




    /**
     * Pauses the web view before the activity pauses; onResume resumes it in the same way.
     */
    override fun onPause() {
        agentWeb?.webLifeCycle?.onPause()
        super.onPause()

    }

    override fun onResume() {
        agentWeb?.webLifeCycle?.onResume()
        super.onResume()
    }

    /**
     * Gives AgentWeb the first chance to use the key, for example to step back through web
     * history, before the default handling.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        if (agentWeb?.handleKeyEvent(keyCode, event) == true) {
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    /**
     * Clears the web cache and destroys the web view before the activity is torn down.
     */
    override fun onDestroy() {
        agentWeb?.clearWebCache()
        agentWeb?.webLifeCycle?.onDestroy()
        super.onDestroy()
    }

    /**
     * back() returns true when the web view stepped back one page. Only when it has no history
     * does the activity finish. This assumes initView has created agentWeb.
     */
    override fun onBackPressed() {
        if (!agentWeb?.back()!!) {
            super.onBackPressed()
        }
    }

    /**
     * JavascriptInterface methods run on a WebView background thread, so each method posts its
     * work to the UI thread with runOnUiThread before touching views or starting activities.
     */
    class AndroidInterface
        (private val activity: VehicleDetailsActivity, private val agentWeb: AgentWeb) {
        @JavascriptInterface
        fun setTitle(title: String) {
            activity.runOnUiThread {

            }
        }

        /**
         * 分享
         */
        @JavascriptInterface
        fun share(content1: String, content2: String, url: String) {
            // Logs the raw arguments and passes all three JSON strings unchanged to the activity's
            // share.
            activity.runOnUiThread {
                Logger.e("content1 : $content1 ， content2 + $content2 , url + $url")
                activity.share(content1, content2, url)
            }
        }


        // Opens the certification screen without checking whether the user is already logged in.
        @JavascriptInterface
        fun login() {
            activity.runOnUiThread { activity.startActivity(Intent(activity, CertificationActivity::class.java)) }
        }

        // Goes through onBackPressed, so web history is popped before the activity closes.
        @JavascriptInterface
        fun back() {
            activity.runOnUiThread { activity.onBackPressed() }
        }


        // Follows the same login gate as reservation and toCheckInsurance. A logged-out user is
        // counted in analytics and sent to certification; a logged-in user is sent to customer
        // service through CustomerUtils.
        @JavascriptInterface
        fun consult(json:String, json1:String, json2:String, json3:String){
            activity.runOnUiThread {
                val isLogin = UserProvider.getInstance().isLogin()
                if (!isLogin) {
                    MobclickAgent.onEvent(activity, "HomeFragment", "跳转登录")
                    //未登录跳转登录
                    activity.startActivity(Intent(activity, CertificationActivity::class.java))
                } else {
                    //登录，在线客服
                    CustomerUtils.toWeiChatCustomer(activity)
                }
            }
        }


        // A logged-in user gets the consulting screen with the page's JSON string passed unchanged
        // as "data_info".
        @JavascriptInterface
        fun reservation(json:String){
            activity.runOnUiThread {
                val isLogin = UserProvider.getInstance().isLogin()
                if (!isLogin) {
                    MobclickAgent.onEvent(activity, "HomeFragment", "跳转登录")
                    activity.startActivity(Intent(activity, CertificationActivity::class.java))
                } else {
                    val intent = Intent(activity, ContractConsultingActivity::class.java)
                    intent.putExtra("data_info",json)
                    activity.startActivity(intent)
                }
            }
        }
        // Opens the insurance check screen only for a logged-in user; otherwise the user is sent
        // to certification.
        @JavascriptInterface
        fun toCheckInsurance(){
            activity.runOnUiThread {
                val isLogin = UserProvider.getInstance().isLogin()
                if (!isLogin) {
                    MobclickAgent.onEvent(activity, "HomeFragment", "跳转登录")
                    //未登录跳转登录
                    activity.startActivity(Intent(activity, CertificationActivity::class.java))
                } else {
                    activity.startActivity(Intent(activity, CheckInsuranceActivity::class.java))
                }
            }
        }

        // jumpType is compared as a string. "1" opens maintenance, "2" opens a vehicle detail, "3"
        // opens modification and "4" opens a web page at linkId. Any other value does nothing.
        @JavascriptInterface
        fun toAdvertisement (jumpType:String ,linkId:String){
            activity.runOnUiThread {
                when (jumpType) {
                    "1" -> activity.startActivity(Intent(activity, MaintenanceCarActivity::class.java))
                    "2" -> {
                        // Only "vehicle_ind" is set, so the new screen reads type and saleType as
                        // 0 and loads the carDetail.html template.
                        val vehi = Intent(activity, VehicleDetailsActivity::class.java)
                        vehi.putExtra("vehicle_ind", linkId)
                        activity.startActivity(vehi)
                    }
                    "3" -> activity.startActivity(Intent(activity, ModifiedActivity::class.java))
                    "4" -> {
                        val web = Intent(activity, ShowWebActivity::class.java)
                        web.putExtra("web_url", linkId)
                        activity.startActivity(web)
                    }
                }
            }
        }

        // Every payment field comes from the page. The API is created and registered with a fixed
        // app id before the request is sent to WeChat.
        @JavascriptInterface
        fun toPay(jsConfig:String,appid:String,partnerid:String,prepayid:String,packageval:String,noncestr:String,timestamp:String,sign:String){
            activity.runOnUiThread {
                val iwxapi = WXAPIFactory.createWXAPI(activity, "YOUR_WECHAT_APP_ID", true)
                iwxapi.registerApp("YOUR_WECHAT_APP_ID")
                val req = PayReq()
                req.appId = appid
                req.partnerId = partnerid
                req.prepayId = prepayid
                req.packageValue = packageval
                req.nonceStr = noncestr
                req.timeStamp = timestamp
                req.sign = sign
                iwxapi.sendReq(req)
            }
        }



    }



    /**
     * content1 fills the WeChat friends card, content2 fills the Moments, Douyin and Weibo cards,
     * and url supplies the image addresses wxApplet and douyin.
     */
    fun share(content1:String,content2:String,url:String){
        val content1Bean = Gson().fromJson(content1, ContentBean::class.java)
        val content2Bean = Gson().fromJson(content2, ContentBean::class.java)
        val urlBean = Gson().fromJson(url, UrlBean::class.java)
        // The dialog is built only once. Later calls show the existing dialog, whose listener
        // still holds the beans and urlBean from the first call.
        if (dialog == null) {
            dialog =  ShareDialog(this).builder()
                .setCancelable(true)
                .setCanceledOnTouchOutside(true)
                .setEvent(object : ShareDialog.SelectorListener {
                    override fun cancel() {
                    }

                    // Each type is checked in its own if statement, so values outside 0 to 5 do
                    // nothing.
                    override fun share(type: Int) {
                        if (type == 0) {//微信分享
                            shareWX(content1Bean,urlBean)
                        }
                        if (type == 1) {//朋友圈
                            sharePYQ(content2Bean,urlBean)
                        }
                        if (type == 2) {//抖音
                            // Shows a preview card built from content2Bean. Confirming copies the
                            // text to the clipboard first, but both buttons go on to shareDY.
                            ShareContentDialog(this@VehicleDetailsActivity).builder()
                                .setCancelable(true)
                                .setCanceledOnTouchOutside(true)
                                .setTab("tr_name", content2Bean.name)
                                .setTab("tr_price1", content2Bean.price)
                                .setTab("tr_phone", content2Bean.call)
                                .setTab("tr_host", content2Bean.host)
                                .setEvent(object : ShareContentDialog.SelectorListener {
                                    override fun determine() {
                                        //复制内容
                                        InputUtils.copyContentToClipboard(
                                            "车辆信息：" + content2Bean.name + "\n"
                                                    + "售价：" + content2Bean.price + "\n"
                                                    + "联系方式：" + content2Bean.call + "\n"
                                                    + "车源链接  http://car-share.example/appdownload/", this@VehicleDetailsActivity
                                        )

                                        shareDY(urlBean)
                                    }

                                    override fun cancel() {
                                        shareDY(urlBean)
                                    }
                                })
                                .show()

                        }
                        // Same preview and copy flow as the Douyin case, but the wxApplet image is
                        // then shared to Weibo.
                        if (type == 3) {//微博
                            ShareContentDialog(this@VehicleDetailsActivity).builder()
                                .setCancelable(true)
                                .setCanceledOnTouchOutside(true)
                                .setTab("tr_name", content2Bean.name)
                                .setTab("tr_price1", content2Bean.price)
                                .setTab("tr_phone", content2Bean.call)
                                .setTab("tr_host", content2Bean.host)
                                .setEvent(object : ShareContentDialog.SelectorListener {
                                    override fun determine() {
                                        //复制内容
                                        InputUtils.copyContentToClipboard(
                                            "车辆信息：" + content2Bean.name + "\n"
                                                    + "售价：" + content2Bean.price + "\n"
                                                    + "联系方式：" + content2Bean.call + "\n"
                                                    + "车源链接  http://car-share.example/appdownload/", this@VehicleDetailsActivity
                                        )

                                        // toSnsPlatform().mPlatform yields a SHARE_MEDIA value,
                                        // which selects the share(url, platform) overload instead
                                        // of the Douyin share(img).
                                        share(urlBean.wxApplet, SHARE_MEDIA.SINA.toSnsPlatform().mPlatform)
                                    }

                                    override fun cancel() {
                                        share(urlBean.wxApplet, SHARE_MEDIA.SINA.toSnsPlatform().mPlatform)
                                    }
                                })
                                .show()

                        }
                        if (type == 4) {//保存
                            // Downloads the wxApplet image into the gallery folder through save.
                            save(urlBean.wxApplet)
                        }
                        if (type == 5){//复制链接
                            // Copies the page URL from the activity field, not the url parameter
                            // of this method.
                            InputUtils.copyContentToClipboard(this@VehicleDetailsActivity.url,this@VehicleDetailsActivity)
                            Toaster.show("已复制到粘贴板")
                        }
                    }

                })
        }

        // Shows the dialog only when it is not already visible, so repeated bridge calls do not
        // open it twice.
        if (!dialog!!.dialog!!.isShowing) {
            dialog!!.show()
        }
    }

    /**
     * Builds the friends card with name, registration time, mileage and price; a mileage of "3.5"
     * is shown as "3.5万公里". Whether the user confirms or cancels, the image is shared to WeChat;
     * confirming also copies the text.
     */
    fun shareWX(content:ContentBean,urlBean:UrlBean){
        ShareContentDialog(this).builder()
            .setCancelable(true)
            .setCanceledOnTouchOutside(true)
            .setTab("tr_name", content.name)
            .setTab("tr_time", content.time)
            .setTab("tr_mileage",  content.mileage + "万公里")
            .setTab("tr_price", content.price)
            .setTab("tr_phone", content.call)
            .setTab("tr_host", content.host)
            .setEvent(object : ShareContentDialog.SelectorListener {
                override fun determine() {
                    //复制内容
                    InputUtils.copyContentToClipboard(
                        "车辆信息：" + content.name + "\n" +
                                "上牌时间：" + content.time + "\n" +
                                "公里数：" + content.mileage + "万公里" + "\n" +
                                "车辆价格：" + content.price + "\n" +
                                "联系方式：" + content.call + "\n" +
                                "车源链接  http://car-share.example/appdownload/", this@VehicleDetailsActivity
                    )

                    share(urlBean.wxApplet, SHARE_MEDIA.WEIXIN.toSnsPlatform().mPlatform)
                }

                override fun cancel() {

                    share(urlBean.wxApplet, SHARE_MEDIA.WEIXIN.toSnsPlatform().mPlatform)
                }
            })
            .show()
    }

    /**
     * A shorter card than shareWX: it has no time or mileage tabs and shows the price in
     * tr_price1. Both buttons share to Moments.
     */
    fun sharePYQ(content:ContentBean,urlBean:UrlBean){
        ShareContentDialog(this).builder()
            .setCancelable(true)
            .setCanceledOnTouchOutside(true)
            .setTab("tr_name", content.name)
            .setTab("tr_price1", content.price)
            .setTab("tr_phone", content.call)
            .setTab("tr_host", content.host)
            .setEvent(object : ShareContentDialog.SelectorListener {
                override fun determine() {
                    //复制内容
                    InputUtils.copyContentToClipboard(
                        "车辆信息：" + content.name + "\n"
                                + "售价：" + content.price + "\n"
                                + "联系方式：" + content.call + "\n"
                                + "车源链接： http://car-share.example/appdownload/", this@VehicleDetailsActivity
                    )

                    share(urlBean.wxApplet, SHARE_MEDIA.WEIXIN_CIRCLE.toSnsPlatform().mPlatform)
                }

                override fun cancel() {
                    share(urlBean.wxApplet, SHARE_MEDIA.WEIXIN_CIRCLE.toSnsPlatform().mPlatform)
                }
            })
            .show()

    }

    /**
     * Saving and sharing begin only in onResourceReady, after Glide has decoded the douyin image
     * into a bitmap.
     */
    fun shareDY(urlBean:UrlBean){
        //保存图片后分享抖音
        Glide.with(this)
            .asBitmap()
            .load(urlBean.douyin)
            .into(object : SimpleTarget<Bitmap?>() {
                override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap?>?) {
                    saveShareImage(resource)

                }
            })
    }


    /**
     * Uses the same remote image as the shared media and its thumbnail, with scale compression and
     * empty text.
     */
    fun share( url: String,platform: SHARE_MEDIA) {
        val image = UMImage(this, url)
        image.setThumb(UMImage(this, url))
        image.compressStyle = UMImage.CompressStyle.SCALE
        ShareAction(this)
            .setPlatform(platform)
            .withText("")
            .withMedia(image)
            .share()
    }

    /**
     * Any exception from saveImage, including the one thrown when the folder cannot be created, is
     * caught here and shown as a failure toast.
     */
    fun save(url:String){
        Glide.with(this)
            .asBitmap()
            .load(url)
            .into(object : SimpleTarget<Bitmap?>() {
                override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap?>?) {
                    try {
                        saveImage(resource)
                    } catch (e: Exception) {
                        e.printStackTrace()
                        Toaster.show("保存失败")
                    }
                }
            })

    }


    /**
     * 保存图片,并分享到抖音
     */
    fun saveShareImage(image: Bitmap) {
        // The Douyin copy always uses one fixed file name, so each new share overwrites the
        // previous image.
        val appDir = File(Environment.getExternalStorageDirectory().canonicalPath + "/MyImg")
        val f = File(Environment.getExternalStorageDirectory().canonicalPath+"/MyImg/JPEG_down"+"_douyin"+".jpg")
        //不是文件，或内容长度大于0
        if (!f.isFile || f.length() > 0) {
            //删除
            f.delete()
        }
        // Writing and sharing happen only when the folder exists or can be created; otherwise the
        // method returns without any message.
        if (appDir.exists() || appDir.mkdirs()) {
            val fileName = "JPEG_down" + "_douyin"+ ".jpg"
            val file = File(appDir, fileName)
            val s = file.absolutePath
            try {
                val fos = FileOutputStream(file)
                // Writes a JPEG at quality 100; the file's absolute path is then passed to the
                // Douyin share.
                image.compress(Bitmap.CompressFormat.JPEG, 100, fos)
                fos.close()
            } catch (e: Exception) {
                // On a write error the exception is printed and nothing is shared.
                e.printStackTrace()
                Toaster.show("保存失败")
                return
            }
            share(s)
        }
    }

    /**
     * Wraps the single path in a one-element image list for a contact share. The request is sent
     * only when the installed Douyin app reports that it supports this.
     */
    fun share(img: String) {
        val api = DouYinOpenApiFactory.create(this)
        val request = ShareToContact.Request()
        val multImages: ArrayList<String> = ArrayList()
        multImages.add(img)
        val imageObject = ImageObject()
        imageObject.mImagePaths = multImages
        val mediaContent = MediaContent()
        mediaContent.mMediaObject = imageObject
        request.mMediaContent = mediaContent // 分享的内容（图片）
        if (api.isAppSupportShareToContacts) {
            api.shareToContacts(request)
        } else {
            Toaster.show("当前抖音版本不支持")
        }
    }

      /**
       * Names each file by the current time in milliseconds, so saves do not overwrite each other;
       * for example, a time of 123 gives JPEG_down123.jpg.
       */
      fun saveImage(image: Bitmap):String {
        //按时间生成命名
        val time = System.currentTimeMillis()
        val fileName = "JPEG_down"+time+".jpg"
        //判断文件夹是否存在
        val appDir = File(Environment.getExternalStorageDirectory().canonicalPath + "/MyImg")
        if (!appDir.exists()) {
            //不存在则创建该目录
            if (!appDir.mkdirs()) {
                // A failed folder creation is signalled by throwing, and save reports it as a
                // failed save.
                throw NullPointerException()
            }
        }
        val file = File(appDir, fileName)
        val s = file.absolutePath
        try {
            val fos = FileOutputStream(file)
            image.compress(Bitmap.CompressFormat.JPEG, 100, fos)
            fos.close()
        } catch (e: Exception) {
            e.printStackTrace()
            // Rethrows after logging so that save shows the failure toast.
            throw e
        }
        // The scan broadcast makes the new file appear in the gallery. Write errors are rethrown,
        // so the scan and the "保存成功" toast follow only a successful write.
        galleryAddPic(s)
        return s
    }

      /**
       * Sends a file URI scan broadcast for the saved image, then shows the success toast.
       */
      fun galleryAddPic(imagePath: String) {
        val mediaScanIntent = Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE)
        val f = File(imagePath)
        val contentUri = Uri.fromFile(f)
        mediaScanIntent.data = contentUri
        sendBroadcast(mediaScanIntent)
        Toaster.show("保存成功")
    }
}
