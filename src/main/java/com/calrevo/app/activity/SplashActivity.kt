/*
 * Shows a launch screen that, until the stored "ask" flag is set, first shows a privacy notice
 * with two tappable links. It then requests an advertisement list and a force-update flag from
 * SystemDataModel and starts a two-second timer before showing a countdown badge. Results come
 * back through dataListener, which loads the cover image and may set isUpdate. jump reads isUpdate
 * only when the countdown ends or the badge is tapped, so an update response that arrives later
 * has no effect. jump then either opens MainActivity or blocks with an update dialog.
 */
package com.calrevo.app.activity

import android.content.Intent
import android.net.Uri
import android.os.CountDownTimer
import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.ImageView

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil

import com.bumptech.glide.Glide
import com.luck.picture.lib.tools.SPUtils
import com.sybeto.app_base.model.listener.BaseMvvmVVMInterface
import com.sybeto.app_base.ui.BaseMvvmActivity
import com.sybeto.dialog.AskPermissionsDialog
import com.sybeto.dialog.TipDialog
import com.sybeto.lib_city.LocationProvider
import com.orhanobut.logger.Logger
import com.calrevo.app.MyApplication
import com.calrevo.app.R
import com.calrevo.app.activity.main.MainActivity
import com.calrevo.app.databinding.ActivitySplashBinding
import com.calrevo.app.http.bean.AdvertisementBean
import com.calrevo.app.http.bean.UpdateBean
import com.calrevo.app.http.bean.base.ListResponse
import com.calrevo.app.http.bean.base.Response
import com.calrevo.app.model.SystemDataModel
import com.calrevo.app.view.CircleProgressbar

import kotlin.system.exitProcess

class SplashActivity : BaseMvvmActivity() {

    private lateinit var viewModel: SystemDataModel

    /**
     * Picture address of the advertisement picked in dataListener.
     */
    private var url = ""
    private lateinit var binding: ActivitySplashBinding
    /**
     * Becomes true only when the update response has forceUpdate equal to 1; it is never reset,
     * and jump reads it.
     */
    private var isUpdate = false
    /**
     * Kept in a field so onDestroy can cancel it.
     */
    private var countDownTimer: CountDownTimer? = null
    override fun bindingLayout() {

        /**
         * 判断是否是从icon菜单重新启动要是是重新启动则销毁根activity
         */
        if ((intent.flags and Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT) != 0) {
            // Returning before setContentView leaves binding and viewModel uninitialized on this
            // path, so nothing on this path may use them; onDestroy therefore looks up the
            // progress bar as nullable.
            finish()
            return
        }
        binding = DataBindingUtil.setContentView(this, R.layout.activity_splash)
        viewModel = SystemDataModel(this as BaseMvvmVVMInterface)
    }

    override fun initView() {

        // "ask" stays false until the dialog's cancel callback stores true, so the notice
        // reappears on every launch until then; after that, the else branch goes straight to
        // location setup and toMain.
        if (!SPUtils.getInstance("tfcar").getBoolean("ask")) {
            //隐私政策声明
            var privacyStr =
                "欢迎使用“样例优选”。我们深知个人信息对用户（以下简称用户或您）的重要性，我们非常重视你扽个人信息和隐私保护，在您使用“样例优选”服务之前，仔细阅读《隐私政策》《用户服务协议》，我们将按照您同意的各项条款适用您的个人信息，以便我们为您提供更好的服务。您同意此政策，请点击“同意”并开始使用我们的服务，我们会尽全力保护您的个人信息安全。"

            // Grey is applied to the whole text first; the later span over 74 to 88 overrides it
            // for the two link ranges.
            val wordtoSpan = SpannableString(privacyStr)
            wordtoSpan.setSpan(
                ForegroundColorSpan(
                    ContextCompat.getColor(
                        this, R.color.color_666666
                    )
                ), 0, privacyStr.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            //隐私政策
            val privacyPolicy: ClickableSpan = object : ClickableSpan() {
                override fun onClick(widget: View) {
                    startActivity(Intent(this@SplashActivity, PrivacyPolicyActivity::class.java))
                }
            }
            // Offsets are character indices into privacyStr with the end excluded, so this link
            // covers 74 to 79 and the next one covers 80 to 87; changing the text means
            // recomputing all three ranges.
            wordtoSpan.setSpan(privacyPolicy, 74, 80, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

            //用户服务协议
            val userAgreement: ClickableSpan = object : ClickableSpan() {
                override fun onClick(widget: View) {
                    startActivity(Intent(this@SplashActivity, UserAgreementActivity::class.java))
                }
            }
            wordtoSpan.setSpan(userAgreement, 80, 88, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            wordtoSpan.setSpan(
                ForegroundColorSpan(
                    ContextCompat.getColor(
                        this, R.color.color_5685fe
                    )
                ), 74, 88, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            LinkMovementMethod.getInstance()
            AskPermissionsDialog(this).builder()
                .setContent(wordtoSpan)
                .setCancelable(false)
                .setCanceledOnTouchOutside(false).setEvent(object : AskPermissionsDialog.SelectorListener {
                    override fun cancel() {
                        // The initSdkState flag limits initSdk to one run even if this callback is
                        // reached on a later launch.
                        if (!SPUtils.getInstance("tfcar").getBoolean("initSdkState",false)){
                            Logger.e("initSdk ------------- 2")
                            initSdk()
                            SPUtils.getInstance("tfcar").put("initSdkState", true)

                        }
                        SPUtils.getInstance("tfcar").put("ask", true)
                        LocationProvider.getInstance().init(this@SplashActivity)
                        // Location is initialised before toMain in both branches.
                        toMain()
                    }

                    override fun clear() {
                        // Leaving without storing "ask" means the notice shows again on the next
                        // launch.
                        this@SplashActivity.finish()
                    }

                }).show()
        } else{
            LocationProvider.getInstance().init(this@SplashActivity)

            toMain()
        }
    }

    override fun dataListener(data: Any, type: String) {
        super.dataListener(data, type)
        when (type) {
            "systemdata_4" -> {
                val listResponse = data as ListResponse<AdvertisementBean>
                if (listResponse.status == 200) {
                    Logger.e(listResponse.data.toString())
                    var advertb: AdvertisementBean? = null
                    // Later matches overwrite earlier ones, so the last entry with type 0 wins:
                    // for types 1, 0, 0 the third entry is used. A null list is treated as empty.
                    for (bean in listResponse.data.orEmpty()) {
                        if (bean.type == 0) {
                            advertb = bean
                        }
                    }
                    if (advertb != null) {
                        url = advertb.infoMap!!.pic
                        Glide.with(this).load(advertb.infoMap!!.pic)
                            .into(findViewById<ImageView>(R.id.img_cover))
                    }
                }

            }
            "systemdata_update" ->{
                val response = data as Response<UpdateBean>
                if (response.status==200){
                   if (response.data.forceUpdate==1){
                       isUpdate = true
                   }
                }
            }
        }
    }


    /**
     * Uses viewModel, so this must only run after bindingLayout has completed normally.
     */
    fun toMain() {
        val packageManager = this.packageManager
        val packInfo = packageManager.getPackageInfo(this.packageName, 0)
        viewModel.advertisementList()
        // The installed versionName is sent with the update request.
        viewModel.getForceUpdate(packInfo.versionName)
        // The 2000 ms timer ticks every 500 ms, but onTick is empty, so only onFinish matters: the
        // countdown UI appears two seconds after both requests are sent.
        countDownTimer = object : CountDownTimer(2000, 500) {
            override fun onTick(millisUntilFinished: Long) {

            }

            override fun onFinish() {
                findViewById<View>(R.id.v_bg).visibility = View.VISIBLE
                findViewById<CircleProgressbar>(R.id.cp_down_time).visibility = View.VISIBLE
                findViewById<CircleProgressbar>(R.id.cp_down_time).setProgressType(CircleProgressbar.ProgressType.COUNT_BACK)
                findViewById<CircleProgressbar>(R.id.cp_down_time).setCountdownProgressListener(1,
                    object : CircleProgressbar.OnCountdownProgressListener {
                        override fun onProgress(what: Int, progress: Int) {
                            // Progress reaching 0 ends the count-back and leaves the screen.
                            if (progress == 0) {
                                jump()
                            }
                        }

                    })
                findViewById<CircleProgressbar>(R.id.cp_down_time).start()
                findViewById<CircleProgressbar>(R.id.cp_down_time).setOnClickListener {
                    // Stopped before jumping so the countdown does not keep running behind the
                    // next step.
                    findViewById<CircleProgressbar>(R.id.cp_down_time).stop()
                    jump()
                }
            }
        }.start()

    }

    /**
     * Decides using isUpdate as it stands at this moment.
     */
    private fun jump() {
        if (!isUpdate){
            startActivity(Intent(this, MainActivity::class.java))
            finish()
        } else{
            TipDialog(this).builder()
                .setCancelable(false)
                .setCanceledOnTouchOutside(false)
                .setTitle("请更新至最新版本")
                .setEvent(object : TipDialog.SelectorListener {
                    // Opens the download page with a VIEW intent but does not finish this
                    // activity.
                    override fun ok() {
                        val intent = Intent()
                        intent.action = "android.intent.action.VIEW"
                        val uri = Uri.parse("https://www.app-download.example/appdownload/")
                        intent.data = uri
                        startActivity(intent)
                    }

                    override fun cancel() {
                        finish()
                        // exitProcess ends the whole process after finish, not just this screen.
                        exitProcess(0)
                    }
                })
                .show()
        }
    }

    override fun onDestroy() {
        // Cancelling keeps onFinish from building the countdown on an activity that is already
        // destroyed.
        countDownTimer?.cancel()
        countDownTimer = null
        // Looked up as nullable because the early-return path in bindingLayout never sets a
        // layout.
        findViewById<CircleProgressbar?>(R.id.cp_down_time)?.stop()
        super.onDestroy()
    }

    /**
     * Delegates to the application object's initSdk; it is called only from the consent callback,
     * guarded by initSdkState.
     */
    fun initSdk() {
        val myApplication = MyApplication.app.application1
        myApplication!!.initSdk()
    }
}
