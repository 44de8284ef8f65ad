/*
 * Signs a URL path and query with HMAC-SHA1, using a key supplied in URL-safe Base64, and returns
 * the path and query followed by a URL-safe Base64 signature parameter. The constructor decodes
 * the key into a static field shared by every instance, so the most recent construction sets the
 * key that all signRequest calls use. Both steps use java.util.Base64 on API 26 and later and
 * android.util.Base64 below that.
 */
package com.rallara.consumer.android.utils;

import android.os.Build;



import java.util.Base64;

import java.io.UnsupportedEncodingException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import timber.log.Timber;

public class GoogleMapsUrlSigner {
    private static byte[] key;

    public GoogleMapsUrlSigner(String privateKey) {

        // convert the key from 'web safe' base 64 to binary
        privateKey = privateKey.replace('-', '+');
        privateKey = privateKey.replace('_', '/');

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O){
            key = Base64.getDecoder().decode(privateKey);
        } else {
            // On older APIs a failed UTF-8 encoding is only logged, and key keeps whatever value
            // it held before.
            try {
                key = android.util.Base64.decode(privateKey.getBytes("UTF-8"), android.util.Base64.DEFAULT);
            } catch (UnsupportedEncodingException e) {
                Timber.e(e);
            }
        }

    }

    public String signRequest(String path, String query) throws NoSuchAlgorithmException, InvalidKeyException {
        // The MAC covers exactly this string, including the '?', so path and query must be passed
        // in the form that will be sent.
        String pathAndQuery = path + '?' + query;

        SecretKeySpec signingKey = new SecretKeySpec(key, "HmacSHA1");
        Mac mac = Mac.getInstance("HmacSHA1");
        mac.init(signingKey);

        // getBytes() uses the platform default charset, which is UTF-8 on Android.
        byte[] bytes = mac.doFinal(pathAndQuery.getBytes()); // sign

        String signature;

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O){
            signature = Base64.getEncoder().encodeToString(bytes);
        } else {
            // NO_WRAP keeps the output on one line, which matches java.util.Base64's encoder since
            // it adds no line breaks.
            signature = new String(android.util.Base64.encode(bytes, android.util.Base64.NO_WRAP));
        }

        // Switches from the standard alphabet to the URL-safe one so the signature fits in a query
        // string. Any '=' padding is kept.
        signature = signature.replace('+', '-');
        signature = signature.replace('/', '_');

        return pathAndQuery + "&signature=" + signature;    //Signed version of URL
    }
}
