/*
 * Captures a package's identity for comparison: its name, version name, a debuggable flag given by
 * the caller, and a set of Base64 strings of SHA-512 digests of its signing certificates. equals
 * compares all four and treats the hashes as a set, so certificate order and duplicate
 * certificates make no difference.
 */
package app.signature;

import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.util.Base64;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

public final class PackageSignature
{
    public final String packageName;
    public final Set<String> signatureHashes;
    public final String versionName;
    public  final Boolean debuggable;

    /**
     * packageInfo.signatures must not be null, or the loop throws NullPointerException.
     */
    public PackageSignature(final PackageInfo packageInfo, final boolean debuggable) throws NoSuchAlgorithmException {
        final String packageName = packageInfo.packageName;
        final Signature[] signatures = packageInfo.signatures;
        final HashSet<String> set = new HashSet<String>();
        for (final Signature signature : signatures) {
            String s;
            try {
                // Each certificate's bytes are hashed with a new SHA-512 digest instance, giving
                // 64 bytes before encoding.
                s = Base64.encodeToString(MessageDigest.getInstance("SHA-512").digest(signature.toByteArray()), 10);
            }
            catch (NoSuchAlgorithmException ex) {
                // A missing SHA-512 algorithm surfaces as an unchecked IllegalStateException, not
                // the declared checked exception.
                throw new IllegalStateException("Platform does not support" +
                        "SHA-512 hashing");
            }
            set.add(s);
        }
        final String versionName = packageInfo.versionName;
        this.packageName = packageName;
        this.signatureHashes = set;
        this.versionName = versionName;
        this.debuggable = debuggable;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || !(o instanceof PackageSignature)) {
            return false;
        }
        final PackageSignature packageSignature = (PackageSignature)o;
        return this.packageName.equals(packageSignature.packageName) && this.versionName.equals(packageSignature.versionName) && this.debuggable == packageSignature.debuggable && this.signatureHashes.equals((Object)packageSignature.signatureHashes);
    }

    @Override
    public final int hashCode() {
        // Combines the fields with the multiplier 92821. With no signatures the result is
        // (packageName hash * 92821 + versionName hash) * 92821 + 1 if debuggable; each hash
        // string is then folded in, in set iteration order, as 92821 * n3 + its hash.
        int n = (this.packageName.hashCode() * 92821 + this.versionName.hashCode()) * 92821;
        int n2;
        if (this.debuggable) {
            n2 = 1;
        }
        else {
            n2 = 0;
        }
        int n3 = n + n2;
        final Iterator<String> iterator = this.signatureHashes.iterator();
        while (iterator.hasNext()) {
            n3 = 92821 * n3 + iterator.next().hashCode();
        }
        return n3;
    }

    // Not meant to be called; instances are built from a PackageInfo.
    public PackageSignature() {
        // throw null raises NullPointerException, so any call to this constructor fails.
        throw null;
    }
}
