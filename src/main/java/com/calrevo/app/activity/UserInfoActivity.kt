/*
 * Shows and edits the signed-in user's profile: avatar, nickname, gender, birthday and city.
 * Results come back through dataListener, keyed by a type string. "personal_1" carries a
 * UserInfoBean that fills the labels and the four editable fields. "personal_3" is handled by
 * posting UpdataUserInfoEvent and reloading with info(). Each editor (gallery, name screen, option
 * picker, date picker) writes one field and then calls updateInfo, which submits all four
 * together, so those fields must already hold the loaded values before any edit. A 401 in either
 * branch clears the session and opens CertificationActivity.
 */
package com.calrevo.app.activity

import android.content.Intent
import android.view.View
import androidx.databinding.DataBindingUtil
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestOptions
import com.google.gson.Gson
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.style.PictureSelectorUIStyle
import com.sybeto.app_base.picture.GlideEngine
import com.sybeto.app_base.ui.BaseMvvmActivity
import com.sybeto.data_base.utlis.Toaster
import com.sybeto.lib_city.LocationProvider
import com.umeng.analytics.MobclickAgent
import com.calrevo.app.R
import com.calrevo.app.databinding.ActivityUserinfoBinding
import com.calrevo.app.event.CurrentCityEvent
import com.calrevo.app.event.UpdataUserInfoEvent
import com.calrevo.app.http.bean.UserInfoBean
import com.calrevo.app.http.bean.base.Response
import com.calrevo.app.login.CertificationActivity
import com.calrevo.app.model.CusPersonalModel
import com.calrevo.app.provider.UserProvider
import com.calrevo.app.utils.OSSUtils
import java.text.SimpleDateFormat
import java.util.Date
import kotlinx.android.synthetic.main.activity_userinfo.*
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

class UserInfoActivity : BaseMvvmActivity() {
    private lateinit var binding: ActivityUserinfoBinding
    private lateinit var viewModel: CusPersonalModel
    /**
     * These hold the values updateInfo submits; they stay null until the first successful load
     * fills them.
     */
    private var avatar: String? = null
    private var birthday: String? = null
    private var gender: String? = null
    private var nickname: String? = null

    override fun bindingLayout() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_userinfo)
        binding.activity = this
        viewModel = CusPersonalModel(this)
    }

    override fun initView() {

    }

    override fun initData() {
        super.initData()
        viewModel.info()
    }

    override fun dataListener(data: Any, type: String) {
        super.dataListener(data, type)
        if (type == "personal_1") {
            MobclickAgent.onEvent(
                this,
                "UserInfoActivity",
                "个人信息数据"
            )
            // The type tag alone decides this cast; at runtime only the Response class is checked,
            // not its generic argument.
            val response = data as Response<UserInfoBean>
            if (response.status == 200) {
                // The bean is cached in UserProvider before it is read here; a 200 response with
                // null data throws at the !!.
                UserProvider.getInstance().setUserInfo(data.data!!)
                val bean = data.data!!
                avatar = bean.avatar
                birthday = if (bean.birthday != null) {
                    // Keeps only the date part of the server value, so "1990-05-12T08:00:00"
                    // becomes "1990-05-12", the same yyyy-MM-dd shape that updateBirthday
                    // produces. A value with no "T" is kept whole.
                    bean.birthday.split("T")[0]
                } else {
                    null
                }
                // Stored as text, so gender 1 becomes "1"; the label below shows 男 for 1 and 女 for
                // any other value.
                gender = bean.gender.toString()
                nickname = bean.nickname
                bean?.let {
                    Glide.with(this).load(it.avatar).apply(RequestOptions().circleCrop()).into(img_avatar)
                    tv_user_name.text = it.nickname
                    tv_gender.text = if (it.gender == 1) "男" else "女"
                    tv_birthday.text = birthday
                    // The city label comes from the provider's cached city, not from the bean, and
                    // shows nothing when no city is cached.
                    tv_address.text = UserProvider.getInstance().getCity()?.name
                }
            } else if (response.status == 401) {
                //登录状态失效
                Toaster.show("登录状态失效")
                // Clears the token and the cached user, then opens CertificationActivity; this
                // screen is not finished and stays in the back stack.
                UserProvider.getInstance().token = ""
                UserProvider.getInstance().setUserInfo(null)
                startActivity(Intent(this, CertificationActivity::class.java))
            }
        } else if (type == "personal_3") {
            val response = data as Response<String>
            if (response.status == 200) {
                // On success, the change is announced over EventBus and the profile is reloaded,
                // so the labels and fields match the saved data.
                EventBus.getDefault().post(UpdataUserInfoEvent())
                viewModel.info()
            } else if (response.status == 401) {
                //登录状态失效
                Toaster.show("登录状态失效")
                UserProvider.getInstance().token = ""
                UserProvider.getInstance().setUserInfo(null)
                startActivity(Intent(this, CertificationActivity::class.java))
            }
        }
    }

    /* 修改头像 */
    fun updateAvatar() {
        // Opens the gallery with cropping and compression; the chosen image returns to
        // onActivityResult under request code 110.
        PictureSelector.create(this)
            .openGallery(PictureMimeType.ofImage())
            .imageEngine(GlideEngine.createGlideEngine())
            .isMaxSelectEnabledMask(true)
            .maxSelectNum(9)                                                 // 最大图片选择数量
            .minSelectNum(1)                                                 // 最小选择数量
            .imageSpanCount(4)                                               // 每行显示个数
            .isReturnEmpty(false)                                            // 未选择数据时点击按钮是否可以返回
            .closeAndroidQChangeWH(true)                                     //如果将图片size变成0，进行拼接的时候，会导致宽度和高度变成0，设置 true 就会获取real和Android Q 版本的宽高
            .isAndroidQTransform(false)                                       // 是否需要处理 Android Q 拷贝至应用沙盒的操作，只针对 compress(false); && enableCrop(false); 有效,默认处理
            .setRequestedOrientation(-1)                                     // 屏幕方向
            .isOriginalImageControl(true)                                    // 是否显示原图控制按钮
            .selectionMode(PictureConfig.SINGLE)              // 多选 or 单选
            .setPictureUIStyle(PictureSelectorUIStyle.ofSelectTotalStyle())  // 动态自定义相册主题
            .isCamera(true)                                                  // 是否显示拍照按钮
            .isZoomAnim(true)                                                // 图片列表点击 缩放效果 默认true
            .isCompress(true)                                              // 是否压缩
            .isEnableCrop(true)                                             // 是否裁剪
            .circleDimmedLayer(true)
            .compressQuality(80)
            .isPreviewEggs(true)                                             //预览图片时 是否增强左右滑动图片体验
            .synOrAsy(false)                                                  //同步true或异步false 压缩 默认同步
            .isGif(true)                                                   // 是否显示gif图片
            .cutOutQuality(90)                                               //裁剪输出质量 默认100
            .minimumCompressSize(100)// 小于100kb的图片不压缩
            .forResult(110)
    }

    /* 修改名称 */
    fun updateName() {
        // EditNameActivity must answer with result code 101 and a "nickName" extra for the new
        // name to be saved.
        startActivityForResult(Intent(this, EditNameActivity::class.java), 102)
    }

    /* 修改性别 */
    fun updateGender() {
        val view = OptionsPickerBuilder(this) { options1: Int, option2: Int, options3: Int, v: View? ->
            //返回的分别是三个级别的选中位置
            gender = if (options1 == 0) {
                "1"
            } else {
                "0"
            }
            updateInfo()
            // The label changes at once, before the save response arrives.
            tv_gender.text = if (gender == "1") {
                "男"
            } else {
                "女"
            }
        }
            .setContentTextSize(20)
            .build<String>()
        view.setPicker(arrayListOf("男", "女"))
        view.show()
    }

    /* 修改生日 */
    fun updateBirthday() {
        val view = TimePickerBuilder(this) { date, v ->
            /*选中事件回调*/
            val withTime = SimpleDateFormat("yyyy-MM-dd").format(date.time)
            tv_birthday.text = withTime
            birthday = withTime
            updateInfo()
        }
            .setContentTextSize(20)
            .setLabel("年", "月", "日", "时", "分", "秒")
            .build()
        view.show()
    }

    /* 城市选择 */
    fun updateAddress() {
        // The location provider is initialised before LocationActivity opens; onActivityResult has
        // no branch for code 103, and the label is set in city().
        LocationProvider.getInstance().init(this)
        val intent = Intent(this, LocationActivity::class.java)
        intent.putExtra("current_state", true)//判断是否是更换城市
        startActivityForResult(intent, 103)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 110 && data != null) {
            // With single selection, the first entry is the picked image.
            val select = PictureSelector.obtainMultipleResult(data)
            val ossPath = OSSUtils.getInstance()
            Thread {
                // The upload blocks, so it runs on a new thread. The file name takes the current
                // time in milliseconds: 1000 gives "android1000.jpg", so uploads made at different
                // milliseconds get different names.
                val url = ossPath.getInstance(this).synchronizeFile("android${System.currentTimeMillis()}.jpg", select[0].realPath)
                runOnUiThread {
                    // The upload may finish after the user has left; this skips the Glide load and
                    // the save for a finishing or destroyed activity.
                    if (isFinishing || isDestroyed) return@runOnUiThread
                    // A null or empty URL means the upload failed; avatar keeps its old value and
                    // nothing is submitted.
                    if (url.isNullOrEmpty()) {
                        Toaster.show("头像上传失败")
                        return@runOnUiThread
                    }
                    Glide.with(this).load(url).apply(RequestOptions.bitmapTransform(CircleCrop())).into(img_avatar)
                    avatar = url
                    updateInfo()
                }
            }.start()
        } else if (requestCode == 102 && resultCode == 101) {
            //修改昵称
            if (data != null) {
                // The !! throws if the extra is missing, even when the result code matched.
                val nickname = data.getStringExtra("nickName")!!
                this.nickname = nickname
                updateInfo()
            }
        }
    }

    fun updateInfo() {
        // Sends all four fields on every change, so each edit resubmits the others as last loaded.
        // A missing avatar or nickname is sent as an empty string.
        viewModel.modifyInfo(avatar ?: "", birthday, gender, nickname ?: "")
    }

    /* 城市选择 */
    @Subscribe
    fun city(city: CurrentCityEvent) {
        // Runs when a CurrentCityEvent is delivered; a null current city leaves the label as it
        // was.
        LocationProvider.getInstance().init(this)
        val currentCity = UserProvider.getInstance().getCurrentCity()
        if (currentCity != null) {
            tv_address.text = currentCity.name
            MobclickAgent.onEvent(this, "UserInfoActivity", "已经有城市定位")
        }
    }
}
