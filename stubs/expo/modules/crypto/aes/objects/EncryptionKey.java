// Stand-in for expo-crypto's AES key: Y is the secret key, under the name the app's files call.
package expo.modules.crypto.aes.objects;

import expo.modules.crypto.aes.enums.KeySize;

import java.security.NoSuchAlgorithmException;

import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;

public class EncryptionKey {
    public final SecretKey Y;

    public EncryptionKey(KeySize size) throws NoSuchAlgorithmException {
        KeyGenerator generator = KeyGenerator.getInstance("AES");
        generator.init(size.bits);
        Y = generator.generateKey();
    }
}
