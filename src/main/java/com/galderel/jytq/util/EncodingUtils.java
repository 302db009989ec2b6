/*
 * Renders a QR code bitmap. ZXing encodes the content into a bit matrix of the requested size,
 * each set bit becomes a black pixel and each clear bit a white one, and an optional logo is drawn
 * centred on top.
 */
package com.galderel.jytq.util;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

public class EncodingUtils {

    /**
     * 生成黑白二维码，logo 不为空时画在中间；内容无法编码时返回 null
     */
    public static Bitmap createQRCode(String content, int width, int height, Bitmap logo) {
        BitMatrix matrix;
        try {
            matrix = new QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, width, height);
        } catch (WriterException e) {
            MyLog.i("二维码生成失败：" + e);
            return null;
        }
        int[] pixels = new int[width * height];
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                // Row-major with stride width, matching the setPixels call below.
                pixels[y * width + x] = matrix.get(x, y) ? Color.BLACK : Color.WHITE;
            }
        }
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
        if (logo != null) {
            // For example, on a 300x300 code a 60x60 logo is drawn at (120, 120). A logo larger
            // than the code gets a negative offset and is clipped.
            new Canvas(bitmap).drawBitmap(logo, (width - logo.getWidth()) / 2f, (height - logo.getHeight()) / 2f, null);
        }
        return bitmap;
    }
}
