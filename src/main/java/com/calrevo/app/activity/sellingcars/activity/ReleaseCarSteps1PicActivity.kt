/*
 * Lets the user edit a list of car picture strings received under "carPics", shown in a
 * three-column grid. An "add" marker is kept as the last entry and stands for the add tile.
 * Tapping that tile opens a single-image gallery picker with a 16:9 crop. onActivityResult uploads
 * the picked file through OSSUtils and puts the returned URL before the marker. next() drops the
 * marker and hands the list back with result code 101.
 */
package com.calrevo.app.activity.sellingcars.activity

import android.content.Intent
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.config.PictureMimeType
import com.sybeto.app_base.picture.GlideEngine
import com.sybeto.app_base.ui.BaseMvvmActivity
import com.umeng.analytics.MobclickAgent
import com.calrevo.app.R
import com.calrevo.app.activity.sellingcars.activity.adapter.PicsAdapter
import com.calrevo.app.databinding.ActivityReleaseCarSteps1PicBinding
import com.calrevo.app.utils.OSSUtils
import kotlinx.android.synthetic.main.activity_release_car_steps_1_pic.*

class ReleaseCarSteps1PicActivity : BaseMvvmActivity() {

    private lateinit var binding: ActivityReleaseCarSteps1PicBinding
    // The adapter is given this same list by setNewInstance, so edits made here appear after
    // notifyDataSetChanged.
    private var picList: ArrayList<String>? = ArrayList()
    private lateinit var adapter: PicsAdapter

    override fun bindingLayout() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_release_car_steps_1_pic)
        binding.activity = this
    }

    override fun initView() {

        // If the extra is absent, picList becomes null, the marker is never added and the grid
        // stays empty.
        picList = intent.getStringArrayListExtra("carPics")
         adapter = PicsAdapter()
        rv_list.layoutManager = GridLayoutManager(this, 3)
        rv_list.adapter = adapter
        adapter.setOnItemClickListener { adapter, view, position ->
            picList?.let {
                // Only the marker tile opens the picker; taps on real pictures do nothing.
                if (it[position] == "add") {
                    toShooting(1001)
                }
            }

        }
        //添加点击事件
        adapter.addChildClickViewIds(R.id.img_clear)

        //给每个item事件添加点击事件
        adapter.setOnItemChildClickListener { adapter, view, position ->
            picList?.let { it.remove(it[position]) }
            adapter.notifyDataSetChanged()
        }
        picList?.let {
            // The marker goes after the received pictures, e.g. [p1, p2] becomes [p1, p2, "add"].
            it.add("add")
            adapter.setNewInstance(picList)
        }

    }

    fun next() {
        // Removes the marker so only picture entries go back to the caller.
        picList!!.remove("add")
        val intent = Intent()
        intent.putExtra("carPics", picList)
        setResult(101,intent);
        finish()
    }

    private fun toShooting(code: Int) {
        MobclickAgent.onEvent(this, "ApplyPersonalActivity", "获取图片")

        PictureSelector.create(this)
            .openGallery(PictureMimeType.ofImage())
            .imageEngine(GlideEngine.createGlideEngine())
            .selectionMode(PictureConfig.SINGLE)
            .isSingleDirectReturn(true)
            .isPreviewImage(true)
            .isEnableCrop(true)
            .isDragFrame(true)
            .isDragFrame(true)
            .withAspectRatio(16, 9)
            .setCropDimmedColor(ContextCompat.getColor(this, R.color.color_b3000000))
            .showCropFrame(false)
            .showCropGrid(false)
            .rotateEnabled(true)
            .scaleEnabled(true)
            .forResult(code)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            1001 -> if (data != null) {
                val selectList = PictureSelector.obtainMultipleResult(data)
                // Uses androidQToPath when it is non-empty, otherwise the crop output path.
                val cutPath = if (selectList[0].androidQToPath != null && !selectList[0]?.androidQToPath.isNullOrEmpty()) {
                    selectList[0].androidQToPath

                } else {
                    selectList[0].cutPath
                }
                // The upload runs on the calling thread, under a name made of "android", the
                // current milliseconds and ".jpg".
                val url= OSSUtils.getInstance().getInstance(this)?.synchronizeFile("android"+System.currentTimeMillis()+".jpg", cutPath)
                // Moving the marker keeps it last: [p1, "add"] becomes [p1, url, "add"].
                picList!!.remove("add")

                picList!!.add(url!!)
                picList!!.add("add")
                adapter.notifyDataSetChanged()
            }
        }
    }
}
