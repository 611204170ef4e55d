package com.lorvaria.cleaner.module.home.newfunction.funcion.autoquicenandclean.viewmodel;

/**
 * Whether the user is a VIP; nothing in the app sets it, so the user is not one.
 */
public class VipDialogViewModel {

    public static boolean isVip;
}
