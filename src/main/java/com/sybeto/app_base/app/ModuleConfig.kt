/*
 * Integer identifiers grouped into nested objects: one object for the modules, numbered 0 to 4,
 * and one object per module for its screens. The numbers repeat across objects. For example,
 * App.ACTIVITY_MAIN, Found.ACTIVITY_FRIENDS_CIRCLE and Me.ACTIVITY_USERINFO are all 1, so an id is
 * unique only together with its module.
 */
package com.sybeto.app_base.app

class ModuleConfig {

    object Module {
        const val MODULE_APP = 0; //APP主页     //顶部导航和底部导航
        const val MODULE_MESSAGE = 1; //信息主页 //消息模块
        const val MODULE_ADDRESS_BOOK = 2; //通讯录主页 //通讯录源
        const val MODULE_FOUND = 3; //发现主页      //朋友圈 小程序
        const val MODULE_ME = 4; //我的主页         //设置
    }


    object App {
        /**
         * 主MainActivity   -启动页
         */
        const val ACTIVITY_MAIN = 1;
        const val ACTIVITY_WEB = 2;
        const val ACTIVITY_SCAN = 3;
    }

    object Message {
    }

    object AddressBook {
    }

    /**
     * 发现页面
     */
    object Found {
        const val ACTIVITY_FRIENDS_CIRCLE = 1; //朋友圈
        const val ACTIVITY_CREATE_DYNAMIC = 11; //创建个人动态

        /**
         * Found values grow by one digit each time: 1, 11, 111.
         */
        const val ACTIVITY_SHOW_PERMISSIONS = 111;
    }

    /**
     * 我的页面
     */
    object Me {
        const val ACTIVITY_USERINFO = 1;
        const val ACTIVITY_ACCOUNT = 2;
        const val ACTIVITY_PRIVACY = 3;
        const val ACTIVITY_NOTICE = 4;
        const val ACTIVITY_GENERAL = 5;
        const val ACTIVITY_LANGUAGE = 6;//语言设置
        const val ACTIVITY_ABOUT = 7;//关于
        const val ACTIVITY_MESSAGEBACKGROUND = 51;//设置消息页面的背景图
        const val ACTIVITY_MESSAGEFONT = 52; //设置消息页面的背景字体颜色



        /**
         * Me ids fall into bands of tens (11–14, 21–24, 31, 51–52 and 71) beside the single-digit
         * 1–7, and no value repeats within this object.
         */
        const val ACTIVITY_EDIT_USERNAME = 11;
        const val ACTIVITY_QRCODE = 12;
        const val ACTIVITY_SIGNATURE = 13;
        const val ACTIVITY_AREA = 14;

        const val ACTIVITY_PASSWORD = 21;
        const val ACTIVITY_UNLOCK = 22;
        const val ACTIVITY_EQUIPMENTMANAGER = 23; //设备管理页面
        const val ACTIVITY_UPDATAPHONE = 24; //手机号

        const val ACTIVITY_ONLINETIME = 31; //上线时间设置页面

        const val ACTIVITY_FACEBOOK = 71; //反馈建议页面

    }

}
