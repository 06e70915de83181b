// QR codes for the API server stand-in's share links, as PNG data URLs the app decodes or loads.
package server;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.awt.image.BufferedImage;
import java.util.Base64;
import java.util.Map;

/**
 * Encodes with zxing's QRCodeWriter (error correction level L, 4-module quiet zone) and draws the
 * code 4 pixels a module into a PNG. The poster reads the part after "," as Base64, so the answer
 * is a "data:image/png;base64,..." URL.
 */
final class QrCode {
    private static final int SCALE = 4;

    private QrCode() {
    }

    static String dataUrl(String text) {
        BitMatrix code;
        try {
            code = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 0, 0,
                    Map.of(EncodeHintType.CHARACTER_SET, "UTF-8"));
        } catch (WriterException e) {
            throw new IllegalArgumentException("no QR code for " + text, e);
        }
        BufferedImage image = new BufferedImage(code.getWidth() * SCALE, code.getHeight() * SCALE,
                BufferedImage.TYPE_BYTE_GRAY);
        for (int y = 0; y < image.getHeight(); y++) {
            for (int x = 0; x < image.getWidth(); x++) {
                image.setRGB(x, y, code.get(x / SCALE, y / SCALE) ? 0x000000 : 0xFFFFFF);
            }
        }
        return "data:image/png;base64," + Base64.getEncoder().encodeToString(ApiServer.png(image));
    }
}
