/*
 * Static helpers that build the library's dialogs from their Builder classes. initLoadingDialog
 * and initRenewalDialog inflate a layout into a plain Dialog and return it without showing it, so
 * the caller decides when to show and dismiss it. Every other method builds, configures and shows
 * its dialog at once and returns nothing, so results come back only through the listener passed
 * in, if there is one. Those methods mostly follow one order: make the Builder from the Activity,
 * copy the arguments onto it, call Create(), set the cancel rules on the dialog, attach the
 * listener to the Builder, then show().
 */
package com.example.lib_base_attr.utils;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.example.lib_base_attr.R;
import com.example.lib_base_attr.bean.ClassesBean;
import com.example.lib_base_attr.bean.MenuTitleInfo;
import com.example.lib_base_attr.bean.MultiMenuInfo;
import com.example.lib_base_attr.bean.StuGoTuClassInfo;
import com.example.lib_base_attr.dialog.BottomMenuDialog;
import com.example.lib_base_attr.dialog.CategoryChoiceMenusDialog;
import com.example.lib_base_attr.dialog.ChoiceClassDialog;
import com.example.lib_base_attr.dialog.ChoiceMenuDialog;
import com.example.lib_base_attr.dialog.ConditionalSelectorDialog;
import com.example.lib_base_attr.dialog.InfoQrCodeDialog;
import com.example.lib_base_attr.dialog.MultiMenuDialog;
import com.example.lib_base_attr.dialog.MultilevelClassDialog;
import com.example.lib_base_attr.dialog.MultilevelDialog;
import com.example.lib_base_attr.dialog.RemindDialog;
import com.example.lib_base_attr.dialog.SelectMenuRadioDialog;

import java.util.List;

/**
 * 工具类，dialog的引用封装
 */
public class DialogAttrUtils {
    /**
     * 加载动画
     */
    public static Dialog initLoadingDialog(Context context){
        // The view is inflated with no parent, so its size comes only from the layout params
        // passed to addContentView below.
        View view = View.inflate(context, R.layout.dialog_loading,null);

        Dialog loadingDialog = new Dialog(context, R.style.dialog);

        // Only outside touches are blocked; setCancelable is not called, so the back key can still
        // cancel this dialog.
        loadingDialog.setCanceledOnTouchOutside(false);
        loadingDialog.addContentView(view, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        // Returned unshown: the caller must call show() and later dismiss it.
        return loadingDialog;
    }

    /**
     * 续费
     */
    public static Dialog initRenewalDialog(Context context){
        View view = View.inflate(context, R.layout.lib_base_res_dialog_renewal,null);

        Dialog loadingDialog = new Dialog(context, R.style.dialogUni);

        // Both the back key and outside touches are disabled, so this dialog closes only when code
        // dismisses it.
        loadingDialog.setCancelable(false);
        loadingDialog.setCanceledOnTouchOutside(false);
        WindowManager.LayoutParams params=new WindowManager.LayoutParams();
        // On Android 8.0 (API 26) and later TYPE_APPLICATION_OVERLAY is used, because
        // TYPE_SYSTEM_ALERT is deprecated from that level; older versions keep TYPE_SYSTEM_ALERT.
        if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.O) {
            params.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
        }else{
            params.type = WindowManager.LayoutParams.TYPE_SYSTEM_ALERT;
        }

        // Both dimensions wrap the inflated layout, so the layout's own sizes decide how large the
        // content is.
        params.width =WindowManager.LayoutParams.WRAP_CONTENT;
        params.height=WindowManager.LayoutParams.WRAP_CONTENT;
        loadingDialog.addContentView(view,params);

        return loadingDialog;
    }


    /**
     * 查看二维码
     */
    public static void diaQrCode(Activity context, String imgRul){
        InfoQrCodeDialog.Builder qrCodeBuilder = new InfoQrCodeDialog.Builder(context);
        qrCodeBuilder.setContent(imgRul);
        InfoQrCodeDialog qrCodeDialog = qrCodeBuilder.Create();
        // Outside touches do not close the QR code dialog; the back key still does.
        qrCodeDialog.setCanceledOnTouchOutside(false);
        qrCodeDialog.show();
    }

    /**
     * 多个选择Dialog
     */
    public static void diaMenuSelect(Activity context, String hintTitle, List<MenuTitleInfo> menusList,
                                     String menuId, ChoiceMenuDialog.Builder.MenuClickListener itemClick){
        ChoiceMenuDialog.Builder diaMenus = new ChoiceMenuDialog.Builder(context);

        diaMenus.setHintTitle(hintTitle);
        diaMenus.setList(menusList);
        // menuId is handed to the Builder through setContent, alongside the title and the menu
        // list.
        diaMenus.setContent(menuId);

        ChoiceMenuDialog menuDialog = diaMenus.Create();

        // Here an outside touch dismisses the dialog, unlike the two selector dialogs below.
        menuDialog.setCanceledOnTouchOutside(true);
        // The listener goes on the Builder, not on the dialog, and only after Create(); keep it
        // before show() so it is in place before any click can occur.
        diaMenus.setMenuListener(itemClick);
        menuDialog.show();
    }


    /**
     * 筛选分类Dialog
     */
    public static void ConditionalSelect(Activity context, String hintTitle, String diaType,
                                         List<MenuTitleInfo> menusList, int selectPos, String menuId, String menuKey,
                                         ConditionalSelectorDialog.Builder.MenuClickListener itemClick){
        // Same setup as InternshipSelectDialog, without the three batch settings.
        ConditionalSelectorDialog.Builder diaMenus = new ConditionalSelectorDialog.Builder(context);

        diaMenus.setHintTitle(hintTitle);

        diaMenus.setDiaType(diaType);
        // selectPos goes to setKeyWordShow, menuId to setKeyWordTab and menuKey to setKeyWord.
        diaMenus.setKeyWordShow(selectPos);
        diaMenus.setKeyWordTab(menuId);
        diaMenus.setKeyWord(menuKey);
        diaMenus.setMenuList(menusList);

        ConditionalSelectorDialog menuDialog = diaMenus.Create();

        // Outside touches are ignored, so the selector stays open until the back key or code
        // closes it.
        menuDialog.setCanceledOnTouchOutside(false);
        diaMenus.setMenuListener(itemClick);
        menuDialog.show();
    }

    /**
     * 实习筛选分类Dialog
     */
    public static void InternshipSelectDialog(Activity context, String hintTitle, String diaType,
                                         List<MenuTitleInfo> menusList, int selectPos, String menuId, String menuKey,
                                              boolean cardSelectMenuAll, String cardSelectMenuBatchName, String chooseBatchId,
                                         ConditionalSelectorDialog.Builder.MenuClickListener itemClick){
        ConditionalSelectorDialog.Builder diaMenus = new ConditionalSelectorDialog.Builder(context);

        diaMenus.setHintTitle(hintTitle);

        diaMenus.setDiaType(diaType);
        diaMenus.setKeyWordShow(selectPos);
        diaMenus.setKeyWordTab(menuId);
        diaMenus.setKeyWord(menuKey);
        diaMenus.setMenuList(menusList);
        // These three setters are the only difference from ConditionalSelect; note that the
        // signature lists the batch name before the batch id.
        diaMenus.setCardSelectMenuAll(cardSelectMenuAll);
        diaMenus.setBatchId(chooseBatchId);
        diaMenus.setBatchName(cardSelectMenuBatchName);

        ConditionalSelectorDialog menuDialog = diaMenus.Create();

        menuDialog.setCanceledOnTouchOutside(false);
        diaMenus.setMenuListener(itemClick);
        menuDialog.show();
    }


    /**
     * 提示Dialog
     */
    public static void remindCancel(Activity activity, String title, String content, String affQuit,
                                    RemindDialog.Builder.ConfirmClickListener itemClick){
        RemindDialog.Builder diaRemind = new RemindDialog.Builder(activity);
        // Only the content text and the affirm button label are given to the Builder here.
        diaRemind.setContent(content);
        diaRemind.setBtnAffirm(affQuit);

        RemindDialog remindDia = diaRemind.Create();
        // setCancelable(false) blocks both the back key and outside touches.
        remindDia.setCancelable(false);
        // Uses the single-button ConfirmClickListener, whereas remindDialog takes a
        // ChoiceClickListener.
        diaRemind.setConfirmListener(itemClick);
        remindDia.show();
    }

    /**
     * 提示Dialog
     */
    public static void remindDialog(Activity activity, String title, String contentTx, String affirmValue, String cancelVale,
                                    boolean isShowTopImg, RemindDialog.Builder.ChoiceClickListener affirmListener){
        RemindDialog.Builder diaRemind = new RemindDialog.Builder(activity);
        diaRemind.setTitle(title);
        diaRemind.setContent(contentTx);
        diaRemind.setBtnAffirm(affirmValue);
        diaRemind.setBtnCancel(cancelVale);
        // Besides the texts, isShowTopImg decides through setCloseImgShow whether the close image
        // is shown.
        diaRemind.setCloseImgShow(isShowTopImg);

        RemindDialog remindDia = diaRemind.Create();
        remindDia.setCancelable(false);

        // The ChoiceClickListener is registered through setCancelClickListener, whatever the
        // parameter's name suggests.
        diaRemind.setCancelClickListener(affirmListener);
        remindDia.show();
    }

    /**
     * 提示Dialog - 确定单个按钮
     */
    public static void remindConfirmOnly(Activity activity, String title, String contentTx, String btnAffirm,
                                         RemindDialog.Builder.ConfirmClickListener affirmListener){
        RemindDialog.Builder diaRemind = new RemindDialog.Builder(activity);
        diaRemind.setContent(contentTx);
        diaRemind.setBtnAffirm(btnAffirm);
        diaRemind.setBgDis(0.98f);
        diaRemind.setmWindowWidth(0.77);
        // The cancel button is hidden, leaving the affirm button as the only way to respond, since
        // the dialog cannot be cancelled either.
        diaRemind.setCloseCancelBtnShow(false);
        RemindDialog remindDia = diaRemind.Create();
        remindDia.setCancelable(false);

        diaRemind.setConfirmListener(affirmListener);
        remindDia.show();
    }

    /**
     * 分类Dialog
     */
    public static void categoryDialog(Activity context, List<MenuTitleInfo> menuslist, CategoryChoiceMenusDialog.Builder.ItemClickListener itemClick){
        CategoryChoiceMenusDialog.Builder diaMenus = new CategoryChoiceMenusDialog.Builder(context);

        diaMenus.setList(menuslist);

        CategoryChoiceMenusDialog menuDialog = diaMenus.Create();

        // An outside touch dismisses the category dialog without calling the listener's confirm
        // path shown here.
        menuDialog.setCanceledOnTouchOutside(true);
        diaMenus.setConfirmListener(itemClick);
        menuDialog.show();
    }

    /**
     * 班级选择Dialog(多个类传 ClassesBean)
     */
    public static void diaClassSelect(Activity context, String title, List<ClassesBean> menusList,
                                      String menuId, ChoiceClassDialog.Builder.ConfirmClickListener itemClick){
        ChoiceClassDialog.Builder diaMenus = new ChoiceClassDialog.Builder(context);
        diaMenus.setList(menusList);
        // menuId is passed to setContent, as in diaMenuSelect, but the list holds ClassesBean
        // items.
        diaMenus.setContent(menuId);

        ChoiceClassDialog menuDialog = diaMenus.Create();

        menuDialog.setCanceledOnTouchOutside(true);
        diaMenus.setConfirmListener(itemClick);
        menuDialog.show();
    }


    /**
     * 多个选择Dialog
     */
    public static void getDiaMenuChoice(Activity context, List<MenuTitleInfo> menuslistMenu,
                                   List<MultiMenuInfo> cahceList, List<MultiMenuInfo> menuList,
                                   MultiMenuDialog.Builder.MenuClickListener itemClick){
        MultiMenuDialog.Builder diaMenus = new MultiMenuDialog.Builder(context);
        // The Builder takes three lists: the cache list, the top list shown from menuslistMenu,
        // and the menu list.
        diaMenus.setCacheList(cahceList);

        diaMenus.setTopList(menuslistMenu);
        diaMenus.setMenuList(menuList);

        MultiMenuDialog menuDialog = diaMenus.Create();

        menuDialog.setCanceledOnTouchOutside(true);
        diaMenus.setMenuListener(itemClick);
        menuDialog.show();
    }

    /**
     * 多级分类选择Dialog
     */
    public static void getDiaClassChoice(Activity context, MultilevelDialog.Builder.ClassMenuClickListener itemClick, String deptId){
        MultilevelDialog.Builder diaMenus = new MultilevelDialog.Builder(context);

        // No list is passed; the dialog is created straight from a bare Builder.
        MultilevelDialog menuDialog = diaMenus.Create();

        menuDialog.setCanceledOnTouchOutside(true);
        diaMenus.setMenuListener(itemClick);
        // deptId reaches the Builder only after Create(), just before show().
        diaMenus.setDeptId(deptId);

        menuDialog.show();
    }


    /**
     * 班级
     */
    public static void getToClassDailog(Activity context, List<StuGoTuClassInfo.ResultBean.ZyandClassListBean> listClasses,
                                        MultilevelClassDialog.Builder.MenuClickListener itemClick){
        MultilevelClassDialog.Builder diaMenus = new MultilevelClassDialog.Builder(context);
        diaMenus.setList(listClasses);

        // Unlike the other methods, the listener is attached before Create().
        diaMenus.setMenuListener(itemClick);

        MultilevelClassDialog menuDialog = diaMenus.Create();

        menuDialog.setCanceledOnTouchOutside(true);

        menuDialog.show();
    }

    /**
     * 打开文件选择 bottomMenuDialog
     */
    public static void showFileMenu(Activity context, BottomMenuDialog.Builder.MenuClickListener itemClick){
        BottomMenuDialog.Builder diaMenus = new BottomMenuDialog.Builder(context);

        // No data is passed; only the cancel rule and the listener are set.
        BottomMenuDialog menuDialog = diaMenus.Create();

        menuDialog.setCanceledOnTouchOutside(true);
        diaMenus.setMenuListener(itemClick);
        menuDialog.show();
    }


    /**
     * 选择菜单单选dialog
     */
    public static void getSelectRadioDialog(Activity activity, String title, List<MenuTitleInfo> menus, String isAllChoice,
                                            SelectMenuRadioDialog.Builder.MenuClickListener itemClick){
        SelectMenuRadioDialog.Builder diaMain = new SelectMenuRadioDialog.Builder(activity);
        diaMain.setHintTitle(title);
        diaMain.setList(menus);
        // The isAllChoice string is passed to setHintContent as it is.
        diaMain.setHintContent(isAllChoice);
        SelectMenuRadioDialog mainDialog = diaMain.Create();
        mainDialog.setCanceledOnTouchOutside(true);
        diaMain.setMenuListener(itemClick);
        mainDialog.show();
    }

}
