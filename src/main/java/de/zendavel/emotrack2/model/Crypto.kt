/*
 * Hybrid encryption helpers: a random AES key encrypts data in CBC mode with a random IV, and that
 * key is itself RSA-encrypted with a bundled public key. Callers create the key and IV first, then
 * call encrypt per payload and encryptSecret for the key; both return single-line Base64.
 */
package de.zendavel.emotrack2.model

import android.content.Context
import android.util.Base64
import de.zendavel.emotrack2.R
import java.nio.charset.Charset
import java.security.KeyFactory
import java.security.SecureRandom
import java.security.spec.X509EncodedKeySpec
import javax.crypto.Cipher
import javax.crypto.KeyGenerator
import javax.crypto.SecretKey
import javax.crypto.spec.IvParameterSpec

/**
 * Key size in bits, so keys are 16 bytes; IV_LENGTH matches the 16-byte AES block.
 */
val SECRET_LENGTH = 128
val IV_LENGTH = 16
val PBE_ALGORITHM = "PBEWithSHA256And256BitAES-CBC-BC"
val DATA_CIPHER_ALGORITHM = "AES/CBC/PKCS5Padding"
val PASSWORD_CIPHER_ALGORITHM = "RSA/NONE/OAEPWithSHA1AndMGF1Padding"
val RANDOM_ALGORITHM = "SHA1PRNG"
val PROVIDER = "BC"

fun generateSecretKey(): SecretKey {
    val generator = KeyGenerator.getInstance("AES")
    generator.init(SECRET_LENGTH)
    return generator.generateKey()
}

fun encryptSecret(secretKey: SecretKey, context: Context):  String {
    // The resource must hold X.509 SubjectPublicKeyInfo bytes for an RSA key, or generatePublic
    // throws.
    val resource = context.resources.openRawResource(R.raw.pub)
    val keyBytes = resource.use { it.readBytes() }
    val spec = X509EncodedKeySpec(keyBytes)
    val keyFactory = KeyFactory.getInstance("RSA")
    val key = keyFactory.generatePublic(spec)

    val cipher = Cipher.getInstance(PASSWORD_CIPHER_ALGORITHM)
    cipher.init(Cipher.ENCRYPT_MODE, key)
    return Base64.encodeToString(cipher.doFinal(secretKey.encoded), Base64.NO_WRAP)
}

fun encrypt(data: String, secretKey: SecretKey, iv: ByteArray): String {
    val cipher = Cipher.getInstance(DATA_CIPHER_ALGORITHM, PROVIDER)
    // The output omits the IV, so the caller must keep it to decrypt. For example, 5 UTF-8 bytes
    // pad to 16, which gives 24 Base64 characters.
    cipher.init(Cipher.ENCRYPT_MODE, secretKey, IvParameterSpec(iv))
    val dataBytes = data.toByteArray(Charset.forName("UTF-8"))
    return Base64.encodeToString(cipher.doFinal(dataBytes), Base64.NO_WRAP)
}

fun generateIv(): ByteArray {
    val rand = SecureRandom.getInstance(RANDOM_ALGORITHM)
    val iv = ByteArray(IV_LENGTH)
    rand.nextBytes(iv)
    return iv
}

val hexArray = "0123456789ABCDEF".toCharArray()
fun bytesToHex(bytes: ByteArray): String {
    val hexChars = CharArray(bytes.size * 2)
    for (j in bytes.indices) {
        // Masking with 0xFF undoes sign extension, so byte -1 becomes 255 and is written as "FF".
        val v = bytes[j].toInt() and 0xFF
        hexChars[j * 2] = hexArray[v ushr 4]
        hexChars[j * 2 + 1] = hexArray[v and 0x0F]
    }
    return String(hexChars)
}
