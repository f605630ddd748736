/*
 * Base activity that ties each screen to EventBus and NetworkManager from onCreate to onDestroy.
 * It sends network changes to the netOnListener and netOffListener hooks. It also hides the soft
 * keyboard when a touch lands outside the chosen edit fields. AutoSize scales its layout to a
 * 375dp design width.
 */
package com.sybeto.data_base.base_ui

import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.view.Window
import android.widget.EditText

import androidx.fragment.app.FragmentActivity

import com.sybeto.data_base.event.EmptyEvent
import com.sybeto.data_base.utlis.keyboard.SoftKeyboardUtils
import com.sybeto.data_base.utlis.network.NetType
import com.sybeto.data_base.utlis.network.NetworkManager
import com.sybeto.data_base.utlis.network.annotation.NetWork
import com.sybeto.data_base.utlis.network.utils.NetworkUtils

import me.jessyan.autosize.internal.CustomAdapt

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

open class BaseActivity : FragmentActivity(), CustomAdapt {

    open fun isNet(): Boolean {
        return NetworkUtils.isAvailable()
    }

    open fun getNetType(): NetType {
        return NetworkUtils.getNetType()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This must run before any content is set, and Android throws if it comes later;
        // subclasses set their layout after super.onCreate.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        //注册监听
        EventBus.getDefault().register(this)
        NetworkManager.getInstance().registerObserver(this)
    }

    override fun onStart() {
        super.onStart()
    }

    override fun onResume() {
        super.onResume()
    }

    /**
     * 网络状态回调处理接口
     */
    @NetWork(netType = NetType.AUTO)
    open fun network(netType: NetType?) {
        // A null type and every value other than WIFI, CMNET, CMWAP or NONE fall to the else
        // branch and are ignored.
        when(netType) {
            NetType.WIFI, NetType.CMNET, NetType.CMWAP -> netOnListener(netType)
            NetType.NONE -> netOffListener()
            else -> {}
        }
    }

    open fun netOnListener(netType: NetType) {

    }

    open fun netOffListener() {

    }

    override fun onPause() {
        super.onPause()
    }

    override fun onStop() {
        super.onStop()
    }

    override fun onDestroy() {
        super.onDestroy()
        //取消监听
        EventBus.getDefault().unregister(this)
        // Unregisters in onDestroy, matching the registration in onCreate, so the bus and manager
        // stop calling a destroyed activity.
        NetworkManager.getInstance().unRegisterObserver(this)
    }

    override fun isBaseOnWidth(): Boolean {
        return true
    }

    override fun getSizeInDp(): Float {
        // With isBaseOnWidth true, the 375dp screen width is the scaling baseline.
        return 375f
    }

    /**
     * 空回调
     */
    @Subscribe
    fun onEmptyEvent(emptyEvent: EmptyEvent) {

    }

    /**
     * 获取过滤点击事件view
     */
    open fun filterViewByIds(): Array<View>? {
        return null
    }

    /**
     * 需要隐藏键盘的view
     */
    open fun hideSoftByEditViewIds(): IntArray? {
        return null
    }


    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        // Only ACTION_DOWN is checked, and every path still calls super, so the touch is never
        // consumed here. A touch on a filtered view skips keyboard handling. So does a screen with
        // no edit ids. Example: ids [a], focus in EditText a, tap elsewhere: the keyboard hides
        // and a loses focus. A tap on a itself changes nothing.
        if (ev.action == MotionEvent.ACTION_DOWN) {
            if (isTouchView(filterViewByIds(), ev)) {
                return super.dispatchTouchEvent(ev)
            }
            //如果组软件盘点击其他区域关闭
            val editViewIds = hideSoftByEditViewIds()
            if (editViewIds == null || editViewIds.isEmpty()) {
                return super.dispatchTouchEvent(ev);
            }
            //处理软键盘隐藏
            val view = currentFocus
            if (isFocusEditText(view, *hideSoftByEditViewIds()!!)) {
                if (isTouchView(hideSoftByEditViewIds(), ev)) {
                    return super.dispatchTouchEvent(ev)
                }
                //隐藏软件盘
                SoftKeyboardUtils.hideInputForce(this)
                clearViewFocus(view, *hideSoftByEditViewIds()!!)
            }
        }
        return super.dispatchTouchEvent(ev)
    }


    /**
     * Focus is cleared only when the view's id is in ids; a null view does nothing.
     */
    open fun clearViewFocus(v: View?, vararg ids: Int) {
        if (null != v) {
            for (id in ids) {
                if (v.id == id) {
                    v.clearFocus()
                    break
                }
            }
        }
    }

    /**
     * True only for an EditText whose id is listed; a null view or any other widget gives false.
     */
    open fun isFocusEditText(v: View?, vararg ids: Int): Boolean {
        if (v is EditText) {
            val et = v as EditText?
            for (id in ids) {
                if (et!!.id == id) {
                    return true
                }
            }
        }
        return false
    }

    open fun isTouchView(views: Array<View>?, ev: MotionEvent): Boolean {
        if (views == null || views.isEmpty()) return false
        val loc = IntArray(2)
        for (view in views) {
            view.getLocationOnScreen(loc)
            val left = loc[0]
            val top = loc[1]
            // Bounds are exclusive: for a view at left 100 with width 50, x 120 counts, but x 100
            // and x 150 do not.
            if (ev.x > left && ev.x < left + view.width
                && ev.y > top && ev.y < top + view.height
            ) {
                return true
            }
        }
        return false
    }

    fun isTouchView(ids: IntArray?, ev: MotionEvent): Boolean {
        val loc = IntArray(2)
        for (id in ids!!) {
            // Ids with no view in this layout are skipped rather than failing.
            val view = findViewById<View>(id) ?: continue
            view.getLocationOnScreen(loc)
            val left = loc[0]
            val top = loc[1]
            if (ev.x > left && ev.x < left + view.width
                && ev.y > top && ev.y < top + view.height
            ) {
                return true
            }
        }
        return false
    }
}
