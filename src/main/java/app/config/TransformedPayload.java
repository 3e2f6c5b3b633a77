/*
 * Replaces a request body with a JSON object. Its "pinfo" field holds the encrypted, formatted
 * template and its "els" array holds the original body text as elements.
 */
package app.config;

import android.text.TextUtils;

import java.io.IOException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateException;
import java.security.spec.InvalidKeySpecException;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;

public final class TransformedPayload extends BaseTransform {
    /**
     * Encoded format string, decoded and filled with templateArgs on every transformBody call.
     */
    public String template;
    public Encryptor encryptor;
    public Object[] templateArgs;

    public TransformedPayload(BaseTransform previous, Encryptor encryptor, String template, Object... templateArgs) {
        super(previous);
        this.template = template;
        this.encryptor = encryptor;
        this.templateArgs = templateArgs;
    }

    @Override
    public final byte[] transformBody(byte[] body) throws CertificateException, NoSuchAlgorithmException, IOException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException, InvalidKeyException, InvalidKeySpecException {
        String elements = CodecUtil.bytesToString(body);
        // An empty body yields null, so nothing is encrypted or wrapped.
        if (TextUtils.isEmpty(elements)) {
            return null;
        }

        String _templateString;
        try {
            String _temp = CodecUtil.decode(this.template);
            _templateString = String.format(_temp, this.templateArgs);
        } catch (Throwable e) {
            e.printStackTrace();
            ErrorReporter.report(e, "ofm", "gpj");
            // If decoding or formatting fails, an empty string is encrypted, so a body is still
            // produced.
            _templateString = "";
        }

        body = CodecUtil.toBytes(_templateString);
        byte[] _encrypted = this.encryptor.encrypt(body);
        // The original body text goes between the array brackets unchanged, so the result is valid
        // JSON only if that text is already comma-separated JSON values.
        _encrypted = CodecUtil.toBytes("{\"pinfo\":\"" + CodecUtil.bytesToString(_encrypted) + "\",\"els\":[" + elements+ "]" + "}");
        return _encrypted;
    }
}
