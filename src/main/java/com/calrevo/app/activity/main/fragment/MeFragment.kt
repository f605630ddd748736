/*
 * Backs the personal account tab. It builds the layout and four model objects tied to this
 * fragment, then in initView sends their requests and fills in the avatar, the name and a
 * two-column vehicle grid. Responses arrive later in dataListener, which picks a branch by a type
 * key, casts the payload to Response or ListResponse and updates the views, the shared phone field
 * or the global UserProvider user. Most public to* methods check UserProvider login state and
 * either open their screen or send the user to CertificationActivity, logging an analytics event
 * on both paths. Login, logout and profile-update events rerun initView so the tab shows the new
 * state.
 */
package com.calrevo.app.activity.main.fragment

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.google.gson.Gson
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import com.sybeto.app_base.ui.BaseMvvmFragment
import com.sybeto.data_base.utlis.Toaster
import com.sybeto.dialog.SignInDialog
import com.umeng.analytics.MobclickAgent
import com.calrevo.app.R
import com.calrevo.app.activity.CheckInsuranceActivity
import com.calrevo.app.activity.ChinaMerchantsActivity
import com.calrevo.app.activity.HelpDealActivity
import com.calrevo.app.activity.InstallmentActivity
import com.calrevo.app.activity.InsuredActivity
import com.calrevo.app.activity.InviteFriendsActivity
import com.calrevo.app.activity.MemberCenterActivity
import com.calrevo.app.activity.MyCarActivity
import com.calrevo.app.activity.SettingActivity
import com.calrevo.app.activity.UserInfoActivity
import com.calrevo.app.activity.address.AddressActivity
import com.calrevo.app.activity.collection.CollectionActivity
import com.calrevo.app.activity.footprint.FootprintActivity
import com.calrevo.app.activity.integralshop.IntegralShopActivity
import com.calrevo.app.activity.main.fragment.home.adapter.VehicleAdapter
import com.calrevo.app.activity.mycard.MyCardActivity
import com.calrevo.app.activity.myintegral.MyIntegralActivity
import com.calrevo.app.activity.myreservation.MyReservationActivity
import com.calrevo.app.activity.order.OrderActivity
import com.calrevo.app.activity.sellingcars.activity.ApplyPersonalActivity
import com.calrevo.app.activity.sellingcars.activity.ApplyPlatformActivity
import com.calrevo.app.activity.sellingcars.activity.SellingCarsActivity
import com.calrevo.app.activity.sellingcars.activity.SellingGuideActivity
import com.calrevo.app.activity.vehicledetails.VehicleDetailsActivity
import com.calrevo.app.databinding.FragmentMeBinding
import com.calrevo.app.event.LogOutEvent
import com.calrevo.app.event.LoginEvent
import com.calrevo.app.event.ModelEvent
import com.calrevo.app.event.UpdataUserInfoEvent
import com.calrevo.app.http.bean.PhoneBean
import com.calrevo.app.http.bean.UserInfoBean
import com.calrevo.app.http.bean.VehicleDetailsBean
import com.calrevo.app.http.bean.base.ListResponse
import com.calrevo.app.http.bean.base.Response
import com.calrevo.app.login.CertificationActivity
import com.calrevo.app.model.CarModel
import com.calrevo.app.model.CusIntegralModel
import com.calrevo.app.model.CusPersonalModel
import com.calrevo.app.model.SystemDataModel
import com.calrevo.app.provider.UserProvider
import com.calrevo.app.utils.CustomerUtils
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

/**
 * Every view lookup here goes through requireView, so initView, dataListener and the subscribers
 * must only run while the fragment has a view; before onCreateView returns, or after the view is
 * destroyed, requireView throws IllegalStateException.
 */
class MeFragment() : BaseMvvmFragment() {
    private lateinit var dataBind: FragmentMeBinding
    /**
     * The four models are created in onCreateView with this fragment as owner. None of their calls
     * returns a value used here; the responses this fragment reacts to are read in dataListener.
     */
    private lateinit var viewModel: CusPersonalModel
    private lateinit var model: SystemDataModel
    private lateinit var carModel: CarModel
    private lateinit var cusIntegralModel: CusIntegralModel
    /**
     * Null until initView runs. Each initView pass replaces it with a fresh adapter, so the grid
     * is rebuilt on every login, logout or profile update. The !! uses in the click listener and
     * the car_11 branch assume initView has already run.
     */
    private var adapter: VehicleAdapter? = null

    /**
     * Hotline number, set only from a status-200 systemdata_10 response and read by call() for
     * both the direct call and the dialer fallback; a failed response keeps the previous number.
     */
    private var phone: String = "";
    /**
     * Only builds the binding and the models. No requests or view lookups happen here, which is
     * why initView can use requireView once this returns.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        dataBind = FragmentMeBinding.inflate(inflater, container, false)
        viewModel = CusPersonalModel(this)
        model = SystemDataModel(this)
        carModel = CarModel(this)
        cusIntegralModel = CusIntegralModel(this)
        // Sets the binding's fragment variable so the layout's binding expressions can reach this
        // fragment's public methods.
        dataBind.fragment = this
        return dataBind.root
    }

    /**
     * Also rerun by the three EventBus subscribers below. The three system requests and the local
     * hot list are sent every time, whatever the login state. The user profile is requested only
     * when logged in; otherwise the avatar and name are reset to the placeholder.
     */
    override fun initView() {
        super.initView()
        model.getPhotoSetting()
        model.appColumnShowControl()
        model.appPhoneNumber()
        carModel.localHotList()
        if (UserProvider.getInstance().isLogin()) {
            MobclickAgent.onEvent(requireActivity(), "MeFragment", "已登录")
            viewModel.info()
        } else {
            // Logged-out branch: load the certification logo as a circle-cropped avatar and label
            // the name as not logged in. The collection, points and member badge views are not
            // reset here.
            Glide.with(this@MeFragment).load(
                ContextCompat.getDrawable(
                    requireActivity(),
                    R.mipmap.logo_certification
                )
            ).apply(RequestOptions().circleCrop()).into(
                requireView().findViewById<ImageView>(
                    R.id.img_user_avatar
                )
            )
            requireView().findViewById<TextView>(
                R.id.tv_user_name
            ).text = "未登录"
        }
        // Each pass makes a new, empty adapter, so the grid stays blank until a car_11 response
        // supplies a list.
        adapter = VehicleAdapter()
        requireView().findViewById<RecyclerView>(
            R.id.rv_vehicle_list
        ).layoutManager = GridLayoutManager(requireActivity(), 2);
        requireView().findViewById<RecyclerView>(
            R.id.rv_vehicle_list
        ).adapter = adapter
        // The lambda's adapter parameter shadows the field. The item is cast to
        // VehicleDetailsBean, and saleType and ind are passed as strings, so an ind of 42 arrives
        // as the extra "42".
        adapter!!.setOnItemClickListener { adapter, view, position ->
            var data: VehicleDetailsBean = adapter.getItem(position) as VehicleDetailsBean
            MobclickAgent.onEvent(
                requireActivity(),
                "HomeFragment",
                "点击车辆 = " + Gson().toJson(data)
            )
            val intent = Intent(requireActivity(), VehicleDetailsActivity::class.java)
            intent.putExtra("vehicle_saleType", data.saleType.toString())
            intent.putExtra("vehicle_ind", data.ind.toString())
            startActivity(intent)
        }
    }

    /**
     * Requests the profile again when logged in. initView does the same, so if the base class runs
     * both, the profile is requested twice and the personal_1 branch runs twice.
     */
    override fun initData() {
        super.initData()
        if (UserProvider.getInstance().isLogin()) {
            viewModel.info()
            MobclickAgent.onEvent(requireActivity(), "MeFragment", "获取个人信息")
        }
    }

    /**
     * Single entry point for model responses, chosen by the type key; unknown keys fall through
     * with no effect. Each branch casts data without checking, so a payload of another class
     * throws ClassCastException.
     */
    override fun dataListener(data: Any, type: String) {
        super.dataListener(data, type)
        when (type) {
            "systemdata_0" -> {
                var mResponse = data as Response<*>
                if (mResponse.status == 200) {
                    // The column switch is compared as the text "true". Any other value, such as
                    // "false", hides the member center entry, and nothing in this class makes it
                    // visible again.
                    if (mResponse.data!! != "true") {
                        requireView().findViewById<TextView>(
                            R.id.tv_member_center
                        ).visibility = View.GONE
                    }
                }
            }
            "systemdata_10" -> {
                // The whole payload is logged as JSON before the status check, so failed responses
                // are recorded as well.
                MobclickAgent.onEvent(
                    activity,
                    "HomeFragment",
                    "手机号数据 = " + Gson().toJson(data)
                )
                var mResponse = data as Response<*>
                if (mResponse.status == 200) {
                    val data = mResponse.data as PhoneBean?
                    phone = data?.phoneNum.toString()
                }
            }
            "personal_1" -> {
                MobclickAgent.onEvent(
                    requireActivity(),
                    "MeFragment",
                    "个人信息数据 = " + Gson().toJson(data)
                )
                var mResponse = data as Response<*>
                if (mResponse.status == 200) {
                    // The profile is stored in UserProvider before the views are filled, so
                    // toSellingCars reads the latest businessType and busAuth from it.
                    UserProvider.getInstance().userInfo = (mResponse.data as UserInfoBean?)!!
                    val info = mResponse.data as UserInfoBean?
                    if (info != null) {
                        Glide.with(this@MeFragment).load(info.avatar)
                            .apply(RequestOptions().circleCrop()).into(
                                requireView().findViewById<ImageView>(
                                    R.id.img_user_avatar
                                )
                            )
                        requireView().findViewById<TextView>(
                            R.id.tv_user_name
                        ).text = info.nickname
                        // Labels are built by string concatenation, so a collectNum of 3 shows as
                        // 收藏：3.
                        requireView().findViewById<TextView>(
                            R.id.tv_collection_number
                        ).text = "收藏：" + info.collectNum
                        requireView().findViewById<TextView>(
                            R.id.tv_integral_number
                        ).text = "积分：" + info.integral
                        // memberLevel 0 hides the member badge, and any other level, such as 2,
                        // shows it, so the badge follows each fresh profile.
                        if (info.memberLevel == 0) {
                            requireView().findViewById<ImageView>(
                                R.id.img_member_content
                            ).visibility = View.GONE
                        } else {
                            requireView().findViewById<ImageView>(
                                R.id.img_member_content
                            ).visibility = View.VISIBLE
                        }
                    }
                } else if (mResponse.status == 401) {
                    // Status 401 clears the token and the cached profile, then opens the
                    // certification screen. The header views keep showing the old profile until
                    // initView runs again.
                    Toaster.show("登录状态失效")
                    UserProvider.getInstance().token = ""
                    UserProvider.getInstance().userInfo = null
                    startActivity(Intent(requireActivity(), CertificationActivity::class.java))
                }
            }
            "systemdata_11" -> {
                MobclickAgent.onEvent(
                    activity,
                    "FootprintActivity",
                    "水印尾缀 = " + Gson().toJson(data)
                )
                var mResponse = data as Response<*>
                if (mResponse.status == 200) {
                }
            }
            "CusIntegral_2" -> {
                var mResponse = data as Response<*>
                if (mResponse.status == 200) {
                    // On success the sign-in dialog shows the payload as text. Its cancel callback
                    // does nothing, so closing the dialog leaves the page unchanged. Any other
                    // status toasts the server message.
                    SignInDialog(requireActivity())
                        .builder()
                        .setCancelable(true)
                        .setCanceledOnTouchOutside(true)
                        .setData(mResponse.data.toString())
                        .setEvent(object : SignInDialog.SelectorListener {
                            override fun cancel() {
                            }
                        })
                        .show()
                } else {
                    Toaster.show(mResponse.msg)
                }

            }
            "car_11" -> {
                MobclickAgent.onEvent(
                    requireActivity(),
                    "HomeFragment",
                    "首页本地热销数据 = " + Gson().toJson(data)
                )
                var mResponse = data as ListResponse<*>
                // Only status 200 with non-null data reaches the adapter. The list is cast
                // unchecked to ArrayList<VehicleDetailsBean>, so element types are not checked
                // until an item is read, as in the click listener.
                if (mResponse.status == 200 && mResponse.data != null) {
                    adapter!!.setNewInstance(mResponse.data as ArrayList<VehicleDetailsBean>)
                }
            }
        }
    }

    /**
     * Same gate as the other login-checked helpers: logged in opens the target, otherwise the
     * certification screen opens. Each path logs its own analytics event first.
     */
    fun toUserInfo() {
        if (UserProvider.getInstance().isLogin()) {
            MobclickAgent.onEvent(requireActivity(), "MeFragment", "跳转个人信息")
            startActivity(Intent(requireActivity(), UserInfoActivity::class.java))
        } else {
            MobclickAgent.onEvent(requireActivity(), "MeFragment", "跳转登录")
            startActivity(Intent(requireActivity(), CertificationActivity::class.java))
        }
    }

    fun toSetting() {
        if (UserProvider.getInstance().isLogin()) {
            MobclickAgent.onEvent(requireActivity(), "MeFragment", "跳转设置")
            startActivity(Intent(requireActivity(), SettingActivity::class.java))
        } else {
            MobclickAgent.onEvent(requireActivity(), "MeFragment", "跳转登录")
            startActivity(Intent(requireActivity(), CertificationActivity::class.java))
        }
    }

    /**
     * The logged-in branch opens customer service through CustomerUtils instead of starting one of
     * this app's activities.
     */
    fun toCustomer() {
        if (UserProvider.getInstance().isLogin()) {
            MobclickAgent.onEvent(requireActivity(), "MeFragment", "跳转客服")
            CustomerUtils.toWeiChatCustomer(requireActivity())
        } else {
            MobclickAgent.onEvent(requireActivity(), "MeFragment", "跳转登录")
            startActivity(Intent(requireActivity(), CertificationActivity::class.java))
        }
    }

    /**
     * Sends the sign-in request only when logged in. This method shows nothing itself.
     */
    fun toSignIn() {
        if (UserProvider.getInstance().isLogin()) {
            MobclickAgent.onEvent(requireActivity(), "MeFragment", "签到")
            cusIntegralModel.signIn()
        } else {
            MobclickAgent.onEvent(requireActivity(), "MeFragment", "跳转登录")
            startActivity(Intent(requireActivity(), CertificationActivity::class.java))
        }
    }

    /**
     * From here on the helpers start their target from the hosting activity rather than from the
     * fragment, while the login fallback still uses the fragment's startActivity.
     */
    fun toMyCollection() {
        if (UserProvider.getInstance().isLogin()) {
            MobclickAgent.onEvent(requireActivity(), "MeFragment", "跳转收藏")
            requireActivity().startActivity(Intent(requireActivity(), CollectionActivity::class.java))
        } else {
            MobclickAgent.onEvent(requireActivity(), "MeFragment", "跳转登录")
            startActivity(Intent(requireActivity(), CertificationActivity::class.java))
        }
    }

    fun toMyIntegral() {
        if (UserProvider.getInstance().isLogin()) {
            MobclickAgent.onEvent(requireActivity(), "MeFragment", "跳转我的积分")
            requireActivity().startActivity(
                Intent(
                    requireActivity(),
                    MyIntegralActivity::class.java
                )
            )
        } else {
            MobclickAgent.onEvent(requireActivity(), "MeFragment", "跳转登录")
            startActivity(Intent(requireActivity(), CertificationActivity::class.java))
        }
    }

    fun toIntegralShop() {
        if (UserProvider.getInstance().isLogin()) {
            MobclickAgent.onEvent(requireActivity(), "MeFragment", "跳转积分商城")
            requireActivity().startActivity(
                Intent(
                    requireActivity(),
                    IntegralShopActivity::class.java
                )
            )
        } else {
            MobclickAgent.onEvent(requireActivity(), "MeFragment", "跳转登录")
            startActivity(Intent(requireActivity(), CertificationActivity::class.java))
        }
    }

    fun toGoodsOrder() {
        if (UserProvider.getInstance().isLogin()) {
            MobclickAgent.onEvent(requireActivity(), "MeFragment", "跳转订单")
            requireActivity().startActivity(
                Intent(
                    requireActivity(),
                    OrderActivity::class.java
                )
            )
        } else {
            MobclickAgent.onEvent(requireActivity(), "MeFragment", "跳转登录")
            startActivity(Intent(requireActivity(), CertificationActivity::class.java))
        }
    }

    /**
     * Still opens the member center even after systemdata_0 has hidden its entry, because hiding
     * only changes that view's visibility.
     */
    fun toMemberCenter() {
        if (UserProvider.getInstance().isLogin()) {
            MobclickAgent.onEvent(requireActivity(), "MeFragment", "跳转会员中心")
            requireActivity().startActivity(
                Intent(
                    requireActivity(),
                    MemberCenterActivity::class.java
                )
            )
        } else {
            MobclickAgent.onEvent(requireActivity(), "MeFragment", "跳转登录")
            startActivity(Intent(requireActivity(), CertificationActivity::class.java))
        }
    }

    fun toMyCar() {
        if (UserProvider.getInstance().isLogin()) {
            MobclickAgent.onEvent(requireActivity(), "MeFragment", "跳转我的车辆")
            requireActivity().startActivity(
                Intent(
                    requireActivity(),
                    MyCarActivity::class.java
                )
            )
        } else {
            MobclickAgent.onEvent(requireActivity(), "MeFragment", "跳转登录")
            startActivity(Intent(requireActivity(), CertificationActivity::class.java))
        }
    }

    fun toFootprint() {
        if (UserProvider.getInstance().isLogin()) {
            MobclickAgent.onEvent(requireActivity(), "MeFragment", "跳转我的足迹")
            requireActivity().startActivity(
                Intent(
                    requireActivity(),
                    FootprintActivity::class.java
                )
            )
        } else {
            MobclickAgent.onEvent(requireActivity(), "MeFragment", "跳转登录")
            startActivity(Intent(requireActivity(), CertificationActivity::class.java))
        }
    }

    /**
     * Unlike the other helpers, it checks the cached userInfo rather than isLogin, and only logs
     * when userInfo is null. businessType 0 opens the guide. Otherwise busAuth 1 opens the selling
     * screen with business_type. In any other case, businessType 1 opens the personal application
     * and every other type opens the platform application, each given bus_auth. Example:
     * businessType 2 with busAuth 0 goes to ApplyPlatformActivity with bus_auth 0.
     */
    fun toSellingCars() {
        MobclickAgent.onEvent(requireActivity(), "MeFragment", "跳转我的发车")
        val info = UserProvider.getInstance().userInfo
        if (info != null) {
            if (info.businessType == 0) {
                val intent = Intent(
                    requireActivity(),
                    SellingGuideActivity::class.java
                )
                requireActivity().startActivity(intent)
            } else if (info.busAuth == 1) {
                val intent = Intent(requireActivity(), SellingCarsActivity::class.java)
                intent.putExtra("business_type", info.businessType)
                requireActivity().startActivity(intent)
            } else {
                val intent =
                    if (info.businessType == 1) Intent(
                        requireActivity(),
                        ApplyPersonalActivity::class.java
                    ) else Intent(requireActivity(), ApplyPlatformActivity::class.java)
                intent.putExtra("bus_auth", info.busAuth)
                requireActivity().startActivity(intent)
            }
        }
    }

    fun toMyReservation() {
        if (UserProvider.getInstance().isLogin()) {
            MobclickAgent.onEvent(requireActivity(), "MeFragment", "跳转我的预约")
            requireActivity().startActivity(
                Intent(
                    requireActivity(),
                    MyReservationActivity::class.java
                )
            )
        } else {
            MobclickAgent.onEvent(requireActivity(), "MeFragment", "跳转登录")
            startActivity(Intent(requireActivity(), CertificationActivity::class.java))
        }
    }

    fun toMyCard() {
        if (UserProvider.getInstance().isLogin()) {
            MobclickAgent.onEvent(requireActivity(), "MeFragment", "跳转我的卡券")
            requireActivity().startActivity(
                Intent(
                    requireActivity(),
                    MyCardActivity::class.java
                )
            )
        } else {
            MobclickAgent.onEvent(requireActivity(), "MeFragment", "跳转登录")
            startActivity(Intent(requireActivity(), CertificationActivity::class.java))
        }
    }

    fun toMyAddress() {
        if (UserProvider.getInstance().isLogin()) {
            MobclickAgent.onEvent(requireActivity(), "MeFragment", "跳转我的地址")
            requireActivity().startActivity(
                Intent(
                    requireActivity(),
                    AddressActivity::class.java
                )
            )
        } else {
            MobclickAgent.onEvent(requireActivity(), "MeFragment", "跳转登录")
            startActivity(Intent(requireActivity(), CertificationActivity::class.java))
        }
    }

    fun toInviteFriends() {
        if (UserProvider.getInstance().isLogin()) {
            MobclickAgent.onEvent(requireActivity(), "MeFragment", "跳转邀请好友")
            requireActivity().startActivity(
                Intent(
                    requireActivity(),
                    InviteFriendsActivity::class.java
                )
            )
        } else {
            MobclickAgent.onEvent(requireActivity(), "MeFragment", "跳转登录")
            startActivity(Intent(requireActivity(), CertificationActivity::class.java))
        }
    }


    /**
     * Same login gate and activity-based start as the neighbouring helpers; only the analytics
     * label and the target screen differ.
     */
    fun toCheckInsurance() {
        if (UserProvider.getInstance().isLogin()) {
            MobclickAgent.onEvent(requireActivity(), "MeFragment", "跳转查保险")
            requireActivity().startActivity(
                Intent(
                    requireActivity(),
                    CheckInsuranceActivity::class.java
                )
            )
        } else {
            MobclickAgent.onEvent(requireActivity(), "MeFragment", "跳转登录")
            startActivity(Intent(requireActivity(), CertificationActivity::class.java))
        }
    }

    fun toInsured() {
        if (UserProvider.getInstance().isLogin()) {
            MobclickAgent.onEvent(requireActivity(), "MeFragment", "跳转在线投保")
            requireActivity().startActivity(Intent(requireActivity(), InsuredActivity::class.java))
        } else {
            MobclickAgent.onEvent(requireActivity(), "MeFragment", "跳转登录")
            startActivity(Intent(requireActivity(), CertificationActivity::class.java))
        }
    }

    fun toInstallment() {
        if (UserProvider.getInstance().isLogin()) {
            MobclickAgent.onEvent(requireActivity(), "MeFragment", "跳转汽车分期")
            requireActivity().startActivity(
                Intent(
                    requireActivity(),
                    InstallmentActivity::class.java
                )
            )
        } else {
            MobclickAgent.onEvent(requireActivity(), "MeFragment", "跳转登录")
            startActivity(Intent(requireActivity(), CertificationActivity::class.java))
        }
    }

    fun toHelpDeal() {
        if (UserProvider.getInstance().isLogin()) {
            MobclickAgent.onEvent(requireActivity(), "MeFragment", "跳转代办服务")
            requireActivity().startActivity(Intent(requireActivity(), HelpDealActivity::class.java))
        } else {
            MobclickAgent.onEvent(requireActivity(), "MeFragment", "跳转登录")
            startActivity(Intent(requireActivity(), CertificationActivity::class.java))
        }
    }

    fun toChinaMerchants() {
        if (UserProvider.getInstance().isLogin()) {
            MobclickAgent.onEvent(requireActivity(), "MeFragment", "跳转加盟咨询")
            requireActivity().startActivity(
                Intent(
                    requireActivity(),
                    ChinaMerchantsActivity::class.java
                )
            )
        } else {
            MobclickAgent.onEvent(requireActivity(), "MeFragment", "跳转登录")
            startActivity(Intent(requireActivity(), CertificationActivity::class.java))
        }
    }

    /**
     * Needs no login. It only posts ModelEvent(1) on the default EventBus; what happens next
     * depends on whichever subscriber handles ModelEvent.
     */
    fun toBuyingCar() {
        MobclickAgent.onEvent(requireActivity(), "HomeFragment", "点击更多")
        EventBus.getDefault().post(ModelEvent(1))
    }

    /**
     * The number is read inside the callbacks when they fire, not when call() starts, so a
     * systemdata_10 response that arrives in between is picked up.
     */
    fun call() {
        MobclickAgent.onEvent(requireActivity(), "HomeFragment", "服务热线")
        XXPermissions.with(this)
            .permission("android.permission.CALL_PHONE")
            .request(object : OnPermissionCallback {
                // all is true only when every requested permission was granted; with the single
                // CALL_PHONE request, that means ACTION_CALL places the call at once, which
                // requires that permission. A partial grant only shows a toast and places no call.
                override fun onGranted(permissions: MutableList<String>, all: Boolean) {
                    if (all) {
                        val intent = Intent(Intent.ACTION_CALL)
                        val data: Uri = Uri.parse("tel:$phone")
                        intent.setData(data)
                        startActivity(intent)
                    } else {
                        Toaster.show("如不授权权限，将使用电话唤起")
                    }
                }

                // never is true when the user has blocked further prompts, and in that case the
                // app's permission settings page opens. Otherwise ACTION_DIAL opens the dialer
                // with the number filled in; that needs no permission and leaves the user to
                // confirm the call.
                override fun onDenied(permissions: MutableList<String>, never: Boolean) {
                    if (never) {
                        Toaster.show("被永久拒绝授权，请手动授予定位权限")
                        // 如果是被永久拒绝就跳转到应用权限系统设置页面
                        XXPermissions.startPermissionActivity(activity, permissions)
                    } else {
                        Toaster.show("如不授权权限，将使用电话唤起")
                        startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:$phone")))
                    }
                }
            })
    }

    /**
     * Runs for each posted LoginEvent once this instance is registered with EventBus. Rerunning
     * initView resends every request and rebuilds the adapter, and requireActivity throws if the
     * fragment is detached when the event arrives.
     */
    @Subscribe
    fun login(login: LoginEvent) {
        MobclickAgent.onEvent(requireActivity(), "MeFragment", "收到登录成功通知")
        initView()
    }

    /**
     * After logout, initView takes the logged-out branch and resets the avatar and name, but the
     * collection, points and badge views still show the last profile.
     */
    @Subscribe
    fun logout(login: LogOutEvent) {
        MobclickAgent.onEvent(requireActivity(), "MeFragment", "收到退出登录通知")
        initView()
    }

    /**
     * A profile change reruns initView as well, which refetches the profile through the logged-in
     * branch and refreshes the header.
     */
    @Subscribe
    fun updataUserInfo(event: UpdataUserInfoEvent) {
        MobclickAgent.onEvent(requireActivity(), "MeFragment", "个人信息更新通知")
        initView()
    }


}
