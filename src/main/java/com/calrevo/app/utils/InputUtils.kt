/*
 * Helpers for limiting EditText input to Chinese text, plus a clipboard copy. isChinese checks a
 * single character against several Unicode blocks. filter uses it to drop any inserted chunk that
 * contains a character outside them. typeFilter is stricter: it accepts only text in the U+4E00 to
 * U+9FA5 range and shows a toast when it rejects input. A filter that returns null keeps the edit
 * as typed, and one that returns an empty string discards the inserted text.
 */
package com.calrevo.app.utils

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.text.InputFilter
import android.text.Spanned
import com.sybeto.data_base.utlis.Toaster
import java.util.regex.Pattern

object InputUtils{

    /**
     * Accepts CJK ideographs and also punctuation and fullwidth blocks. For example, a fullwidth
     * comma passes, but ASCII letters and digits fail.
     */
    fun isChinese(c: Char): Boolean {
        val ub: Character.UnicodeBlock = Character.UnicodeBlock.of(c)
        return ub === Character.UnicodeBlock.CJK_UNIFIED_IDEOGRAPHS
                || ub === Character.UnicodeBlock.CJK_COMPATIBILITY_IDEOGRAPHS
                || ub === Character.UnicodeBlock.CJK_UNIFIED_IDEOGRAPHS_EXTENSION_A
                || ub === Character.UnicodeBlock.GENERAL_PUNCTUATION
                || ub === Character.UnicodeBlock.CJK_SYMBOLS_AND_PUNCTUATION
                || ub === Character.UnicodeBlock.HALFWIDTH_AND_FULLWIDTH_FORMS
    }

    /**
     * A single non-matching character rejects the whole insertion: pasting "中a" inserts nothing. A
     * deletion has an empty range, so the loop does not run and the edit is kept.
     */
    var filter = object : InputFilter {
        override fun filter(source: CharSequence?, start: Int, end: Int, dest: Spanned?, dstart: Int, dend: Int): CharSequence? {
            for (i in start until end) {
                if (source != null && !isChinese(source[i])) {
                    return "";
                }
            }
            return null;
        }

    }

    var typeFilter = object : InputFilter {
        override fun filter(source: CharSequence?, start: Int, end: Int, dest: Spanned?, dstart: Int, dend: Int): CharSequence? {
            // The pattern is compiled on every call. matches() needs the whole inserted text to be
            // in range, so Chinese punctuation such as "，" is rejected here even though isChinese
            // accepts it.
            val pattern = Pattern.compile("[\u4e00-\u9fa5]+")
            val matcher = pattern.matcher(source.toString())
            // An empty source from a deletion passes without the toast.
            if (source?.isEmpty() == true) {
                return null;
            }
            if (!matcher.matches()) {
                Toaster.show("仅限制输入中文")
                return "";
            }
            return null;
        }

    }

    //复制内容到剪贴板
    fun copyContentToClipboard(content :String , context: Context){
        //获取剪贴板管理器：
        var  cm = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager;
        // 创建普通字符型ClipData
        var mClipData = ClipData.newPlainText("Label", content);
        // 将ClipData内容放到系统剪贴板里。
        cm.setPrimaryClip(mClipData);
    }
}
