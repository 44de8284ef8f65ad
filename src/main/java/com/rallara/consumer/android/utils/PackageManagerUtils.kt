package com.rallara.consumer.android.utils

import android.annotation.SuppressLint
import android.content.pm.PackageManager
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException

/**
 * The app's signing certificate as the Cloud Vision API key restriction expects it: the SHA-1 of
 * the first signature, as upper-case hex without separators; null when the package or its
 * signature cannot be read.
 */
object PackageManagerUtils {

    @JvmStatic
    @SuppressLint("PackageManagerGetSignatures")
    @Suppress("DEPRECATION")
    fun getSignature(pm: PackageManager, packageName: String): String? = try {
        val packageInfo = pm.getPackageInfo(packageName, PackageManager.GET_SIGNATURES)
        packageInfo.signatures?.firstOrNull()?.let { signature ->
            MessageDigest.getInstance("SHA-1").digest(signature.toByteArray())
                .joinToString("") { "%02X".format(it) }
        }
    } catch (e: PackageManager.NameNotFoundException) {
        null
    } catch (e: NoSuchAlgorithmException) {
        null
    }
}
