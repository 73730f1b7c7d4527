/*
 * Represents a client certificate credential built either from a certificate file path and
 * password or from an alias, private key and certificate chain, and can also carry a token. The
 * alias and token setters report changes through notifyCredentialChanged, while copy and duplicate
 * build a new instance field by field. The key, the chain and the key-store flag are transient
 * fields, so Gson leaves them out of the serialized form by default.
 */
package com.esri.arcgisruntime.internal.authdialog;

import com.esri.arcgisruntime.internal.authdialog.p;
import com.esri.arcgisruntime.security.Credential;
import com.esri.arcgisruntime.security.TokenCredential;
import com.google.gson.annotations.SerializedName;

import java.security.PrivateKey;
import java.security.cert.Certificate;
import java.util.Arrays;
import java.util.Objects;

/**
 * A client certificate credential, given either as a certificate path and password or as an alias, private key and
 * certificate chain, with an optional token.
 */
public final class CertificateCredential2 extends Credential implements TokenCredential {

    @Override
    public Credential copy() {
        // Returns the result of duplicate, typed as the base Credential.
        return duplicate();
    }

    @SerializedName("certificate_path")
    private String mCertificatePath;

    private String mPassword;

    @SerializedName("certificate_alias")
    private String mCertificateAlias;

    private p mToken;

    /**
     * Held only in memory, so a credential restored from its serialized form has no key until
     * setKey is called.
     */
    private transient PrivateKey mKey;

    /**
     * Records whether this credential has been installed in the client key store. It starts false
     * and changes only through setSetOnClientKeyStore.
     */
    private transient boolean mIsCredentialSetOnClientKeyStore = false;

    private transient Certificate[] mCertificateChain;

    /**
     * Leaves every field null or false. It is used by duplicate, and it gives Gson a no-argument
     * constructor to instantiate with.
     */
    protected CertificateCredential2() {
    }


    /**
     * Creates a CertificateCredential2 object with the specified certificate path and password.
     *
     * @param certificatePath The path of the certificate.
     * @param password        password credential.
     */
    public CertificateCredential2(String certificatePath, String password) {
        com.esri.arcgisruntime.internal.p.f.a(certificatePath, "certificatePath");
        mCertificatePath = certificatePath;
        mPassword = password;
    }

    /**
     * Alias-based form: the path and password stay null, so getCertificatePath and getPassword
     * return null for credentials made here.
     */
    public CertificateCredential2(String alias, PrivateKey key, Certificate[] certificateChain) {
        mCertificateAlias = alias;
        mKey = key;
        mCertificateChain = certificateChain;
    }

    public boolean isEmpty() {
        // Password and token are not checked. For example, a credential from the alias constructor
        // with a null alias, key and chain is empty, while one made with a non-null certificate
        // path never is.
        return mCertificateAlias == null && mCertificatePath == null && mCertificateChain == null && mKey == null;
    }

    public String getCertificateAlias() {
        return mCertificateAlias;
    }

    public void setCertificateAlias(String mCertificateAlias) {
        this.mCertificateAlias = mCertificateAlias;
        // Listeners are notified after the field is written, so they see the new alias.
        notifyCredentialChanged();
    }

    /**
     * Gets the certificate path.
     *
     * @return The certificate path.
     */
    public String getCertificatePath() {
        return mCertificatePath;
    }

    /**
     * Gets the password.
     *
     * @return The password.
     */
    public String getPassword() {
        return mPassword;
    }

    @Override
    public void setToken(p token) {
        mToken = token;
        notifyCredentialChanged();
    }

    /**
     * Gets the token.
     *
     * @return The token.
     */
    @Override
    public p getToken() {
        return mToken;
    }

    public PrivateKey getKey() {
        return mKey;
    }

    public Certificate[] getCertificateChain() {
        return mCertificateChain;
    }

    public void setKey(PrivateKey key) {
        // Unlike setCertificateAlias and setToken, this setter does not call
        // notifyCredentialChanged.
        this.mKey = key;
    }

    public void setCertificateChain(Certificate[] mCertificateChain) {
        this.mCertificateChain = mCertificateChain;
    }

    public boolean isSetOnClientKeyStore() {
        return mIsCredentialSetOnClientKeyStore;
    }

    public void setSetOnClientKeyStore(boolean setOnClientKeyStore) {
        mIsCredentialSetOnClientKeyStore = setOnClientKeyStore;
    }

    public CertificateCredential2 duplicate() {
        // The key and the chain are assigned by reference, so the copy shares the same PrivateKey
        // and the same certificate array as this instance.
        CertificateCredential2 carbon = new CertificateCredential2();
        carbon.mCertificatePath = mCertificatePath;
        carbon.mPassword = mPassword;
        carbon.mCertificateAlias = mCertificateAlias;
        carbon.mKey = mKey;
        carbon.mCertificateChain = mCertificateChain;
        carbon.mIsCredentialSetOnClientKeyStore = mIsCredentialSetOnClientKeyStore;
        return carbon;
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) return true;
        // Requires the exact same runtime class; because the class is final, this matches an
        // instanceof test here.
        if (o == null || getClass() != o.getClass()) return false;

        final CertificateCredential2 that = (CertificateCredential2) o;

        if (mIsCredentialSetOnClientKeyStore != that.mIsCredentialSetOnClientKeyStore) return false;
        if (!Objects.equals(mToken, that.mToken)) return false;
        if (!Objects.equals(mCertificatePath, that.mCertificatePath)) return false;
        if (!Objects.equals(mPassword, that.mPassword)) return false;
        if (!Objects.equals(mCertificateAlias, that.mCertificateAlias)) return false;
        // Compares the chains element by element, so two distinct arrays holding equal
        // certificates count as equal.
        if (!Arrays.equals(mCertificateChain, that.mCertificateChain)) return false;
        return Objects.equals(mKey, that.mKey);
    }

    @Override
    public int hashCode() {
        int result = Objects.hash(mToken, mCertificatePath, mPassword, mCertificateAlias, mKey, mIsCredentialSetOnClientKeyStore);
        // The chain is hashed separately with Arrays.hashCode to match the element-wise comparison
        // in equals, because Objects.hash would hash the array by identity.
        result = (31 * result) + Arrays.hashCode(mCertificateChain);
        return result;
    }
}
