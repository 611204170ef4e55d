/*
 * Receives the user-info answer for a GeneralWinningDialog2 and writes the user's coin count and
 * balance, formatted as HTML, into the dialog's coin text. A failure changes nothing.
 */
package com.xm.ark.support.functions.WinningDialog;

import android.os.Build;
import android.text.Html;
import android.text.Spanned;
import android.widget.TextView;

import com.xm.ark.base.common.account.UserInfoBean;
import com.xm.ark.base.net.ICommonRequestListener;

import unnamed.StringDecoder;

public class UserInfoListener implements ICommonRequestListener {
    public final GeneralWinningDialog2 dialog;

    public UserInfoListener(GeneralWinningDialog2 dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onFail(String reason) {
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
    }

    @Override
    public void onSuccess(Object result) {
        // The untyped result is cast to UserInfoBean, so a result of any other type throws
        // ClassCastException.
        onSuccess((UserInfoBean) result);
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    public void onSuccess(UserInfoBean result) {
        TextView userCoinText = dialog.userCoinText;
        for (int i = 0; i < 10; i++) {}
        // The text is set only when the view, the result and the result's user coin all exist;
        // otherwise the view keeps its current text.
        if (userCoinText != null && result != null && result.getUserCoin() != null) {
            Spanned htmlText = Html.fromHtml(String.format(StringDecoder.decode(""),
                    Integer.valueOf(result.getUserCoin().getCoin()), result.getBalance()));
            for (int i = 0; i < 10; i++) {}
            dialog.userCoinText.setText(htmlText);
        }
        for (int i = 0; i < 10; i++) {}
    }
}
