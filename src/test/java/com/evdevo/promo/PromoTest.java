/*
 * Checks the invite flow. The gift button opens a screen with a promo code and a QR image. The QR
 * is decoded with ZXing and must hold the invite link carrying that same code. Tapping the code
 * copies it, and sharing puts the link at the end of the share text. Opening the link in
 * MainActivity stores the code as the referrer. A link with a code the server does not know leaves
 * the referrer empty.
 */
package com.evdevo.promo;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.widget.ImageView;
import android.widget.TextView;

import com.evdevo.Await;
import com.evdevo.Backend;
import com.evdevo.Driver;
import com.evdevo.R;
import com.evdevo.Screens;
import com.evdevo.activites.DrawerMenuActivity;
import com.evdevo.activites.SelectedActivity;
import com.evdevo.activites.main.MainActivity;
import com.evdevo.host.HostRunner;
import com.evdevo.utils.SystemUtils;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(HostRunner.class)
public class PromoTest {

    /** The text that a QR code image holds (its transparent background read as white). */
    private static String qrText(ImageView image) throws Exception {
        Bitmap bitmap = ((BitmapDrawable) image.getDrawable()).getBitmap();
        int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
        bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
        // A pixel whose top byte (alpha) is 0 becomes opaque white. Otherwise its RGB part, for
        // example the 0 of 0x00000000, would read as black and hide the code's light modules.
        for (int i = 0; i < pixels.length; i++) if (pixels[i] >>> 24 == 0) pixels[i] = 0xffffffff;
        RGBLuminanceSource source = new RGBLuminanceSource(bitmap.getWidth(), bitmap.getHeight(), pixels);
        // decode throws if no QR code is found, which fails the test.
        return new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(source))).getText();
    }

    private static MainActivity openLink(String link) {
        // An explicit ACTION_VIEW intent for MainActivity, as when the app is opened from the
        // link.
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(link), RuntimeEnvironment.getApplication(), MainActivity.class);
        return Robolectric.buildActivity(MainActivity.class, intent).setup().get();
    }

    @Test
    public void theGiftOpensTheInviteLinkWithItsQrCodeAndTheLinkBringsTheCodeToANewDriver() throws Exception {
        Driver.loggedIn("+77011601", 0);
        DrawerMenuActivity drawer = Screens.drawer().get();
        drawer.findViewById(R.id.button_gift).performClick();
        SelectedActivity promo = Screens.next(SelectedActivity.class);
        TextView code = promo.findViewById(R.id.promo_code);
        ImageView qr = promo.findViewById(R.id.qr_img);
        // The code and the QR image arrive after the screen opens, so the test waits for both
        // before decoding.
        assertTrue(Await.until(() -> code.getText().toString().startsWith("DRV") && qr.getDrawable() != null));
        String link = qrText(qr);
        // The link must point at the local backend and end in exactly the shown code. The link
        // itself is given as the failure message.
        assertTrue(link, link.matches("http://127\\.0\\.0\\.1:18080/l/\\w+\\?promoCode=" + code.getText()));

        code.performClick();
        ClipboardManager clipboard = (ClipboardManager) promo.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(code.getText().toString(), clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        promo.findViewById(R.id.btn_share).performClick();
        // The share button opens a chooser, and the real share intent is in its EXTRA_INTENT
        // extra.
        Intent chooser = Await.nextActivity();
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith(" " + link));

        MainActivity main = openLink(link);
        // The referrer is stored after MainActivity has asked the server about the link, hence the
        // wait.
        assertTrue(Await.until(() -> code.getText().toString().equals(SystemUtils.getReferrer(main))));
    }

    @Test
    public void aLinkWithAnUnknownCodeLeavesNoReferrer() {
        // No driver logs in here, so the backend is started directly.
        Backend.start();
        MainActivity main = openLink("http://127.0.0.1:18080/l/0000000000?promoCode=NOSUCHCODE");
        // Waits until the latest dialog has closed, which assumes MainActivity showed one while
        // the link was being checked.
        assertTrue(Await.until(() -> !ShadowDialog.getLatestDialog().isShowing()));
        assertEquals("", SystemUtils.getReferrer(main));
    }
}
