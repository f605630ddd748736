/*
 * Shows the invite-friends poster and lets the user share it or save a code image. initData asks
 * OperationPromotionModel for the invite data. The response comes back through dataListener with
 * type "invite_friends_1", which stores the poster and code URLs in bgUrl and codeUrl and loads
 * the poster into img_cover. The share, dialog and save methods read those two fields, so their
 * content depends on that response having arrived. A 401 response clears the stored login and
 * opens CertificationActivity.
 */
package com.calrevo.app.activity

import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Environment
import android.widget.ImageView
import androidx.databinding.DataBindingUtil
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.sybeto.app_base.ui.BaseMvvmActivity
import com.sybeto.data_base.utlis.Toaster
import com.sybeto.dialog.P2PDialog
import com.umeng.socialize.ShareAction
import com.umeng.socialize.UMShareAPI
import com.umeng.socialize.bean.SHARE_MEDIA
import com.umeng.socialize.media.UMImage
import com.calrevo.app.R
import com.calrevo.app.databinding.ActivityInviteFriendsBinding
import com.calrevo.app.http.bean.InviteFriendsBean
import com.calrevo.app.http.bean.base.Response
import com.calrevo.app.login.CertificationActivity
import com.calrevo.app.model.OperationPromotionModel
import com.calrevo.app.provider.UserProvider
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import kotlin.random.Random

/**
 *  title：邀请好友推广
 */

class InviteFriendsActivity : BaseMvvmActivity() {

    private lateinit var binding: ActivityInviteFriendsBinding
    private lateinit var model: OperationPromotionModel
    override fun bindingLayout() {
        binding =
            DataBindingUtil.setContentView(this, R.layout.activity_invite_friends)
        binding.activity = this
        // The model is created during binding, so it exists before initData calls inviteFriends.
        model = OperationPromotionModel(this)
    }

    override fun initView() {
    }

    override fun initData() {
        super.initData()
        model.inviteFriends()
    }

    private var bgUrl = ""
    private var codeUrl = ""
    /**
     * Only the "invite_friends_1" type is handled here. Status 200 fills both URLs, 401 logs the
     * user out, and any other status is ignored, leaving the previous URLs in place.
     */
    override fun dataListener(data: Any, type: String) {
        super.dataListener(data, type)
        if (type == "invite_friends_1") {
            data as Response<*>
            if (data.status == 200) {
                bgUrl = (data.data as InviteFriendsBean).poster
                codeUrl = (data.data as InviteFriendsBean).original
                Glide.with(this)
                    .load((data.data as InviteFriendsBean).poster)
                    .into(findViewById<ImageView>(R.id.img_cover))
            } else if (data.status == 401) {
                Toaster.show("登录状态失效")
                // Token and userInfo are cleared before CertificationActivity opens, so the
                // provider no longer reports the expired session.
                UserProvider.instance.token = ""
                UserProvider.instance.userInfo = null
                startActivity(Intent(this, CertificationActivity::class.java))
            }
        }
    }

    fun shareWX() {
        // Both the shared image and its thumbnail come from the poster URL, and SCALE compression
        // shrinks the image before it is shared.
        val image = UMImage(this, bgUrl)
        val umImage0 = UMImage(this, bgUrl)
        image.setThumb(umImage0)

        //压缩格式设置
        image.compressStyle = UMImage.CompressStyle.SCALE //压缩比

        ShareAction(this)
            .setPlatform(SHARE_MEDIA.WEIXIN.toSnsPlatform().mPlatform)
            .withText("分享")
            .withMedia(image)
            .share()
    }

    fun sharePyq() {
        val image = UMImage(this, bgUrl)
        val umImage0 = UMImage(this, bgUrl)
        image.setThumb(umImage0)
        //压缩格式设置
        image.compressStyle = UMImage.CompressStyle.SCALE //压缩比

        // Same steps as shareWX, but the target platform is WeChat Moments (WEIXIN_CIRCLE).
        ShareAction(this)
            .setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE.toSnsPlatform().mPlatform)
            .withText("分享")
            .withMedia(image)
            .share()
    }

    fun P2P() {
        // The dialog is given codeUrl, and its cancel callback does nothing, so dismissing it has
        // no side effect.
        P2PDialog(this).builder()
            .setCancelable(true)
            .setCanceledOnTouchOutside(true)
            .setCode(codeUrl)
            .setEvent(object : P2PDialog.SelectorListener {
                override fun cancel() {
                }


            }).show()
    }

    fun save() {
        // Loads codeUrl as a Bitmap; only onResourceReady is overridden, so the save path runs
        // only once the bitmap has arrived.
        Glide.with(this).asBitmap()
            .load(codeUrl)
            .into(object : SimpleTarget<Bitmap>() {
                override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                    try {
                        saveImage(resource)
                    } catch (e: Exception) {
                        e.printStackTrace()
                        galleryAddPic(null)
                    }
                }
            })
    }

    fun saveImage(image: Bitmap): String {
        // Random.nextInt(10) yields 0 to 9, so the name is one of ten, such as JPEG_down3.jpg for
        // 3, and saving again can replace an earlier file of the same name.
        val fileName = "JPEG_down" + (Random.nextInt(10)) + ".jpg"
        val dir = File(
            Environment.getExternalStorageDirectory().canonicalPath
                    + "/MyImg"
        )
        var saveFile: File
        // mkdirs runs only when the folder is missing; if it cannot be created, the thrown
        // NullPointerException is caught by save().
        if (dir.exists() || dir.mkdirs()) {
            saveFile = File(dir, fileName)
            val filePath = saveFile.absolutePath
            try {
                val out = FileOutputStream(saveFile)
                // Quality 100 is the JPEG maximum. A false result from compress becomes an
                // IOException, so the caller reports failure.
                val ok = image.compress(Bitmap.CompressFormat.JPEG, 100, out)
                out.close()
                if (!ok) throw IOException()
            } catch (e: Exception) {
                e.printStackTrace()
                throw e
            }
            // The media scan runs only after the file has been written successfully.
            galleryAddPic(filePath)
            return filePath
        } else {
            throw  NullPointerException()
        }
    }

    fun galleryAddPic(imagePath: String?) {
        // A null path means the save failed; otherwise a media-scan broadcast lets gallery apps
        // pick up the new file.
        if (imagePath != null) {
            val mediaScanIntent = Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE)
            val f = File(imagePath)
            val contentUri = Uri.fromFile(f)
            mediaScanIntent.data = contentUri
            sendBroadcast(mediaScanIntent)
            Toaster.show("保存成功")
        } else {
            Toaster.show("保存失败，请稍后再试")
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Hands results to UMShareAPI so the share SDK can complete its callbacks after returning
        // from the platform app it opened.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data)
    }
}
