// Stand-in for the crypto library's shared-preferences keyset writer: an editor and the key.
package common;

public final class PrefsEditorHolder {
    public final Object prefsEditor;
    public final Object prefKey;

    public PrefsEditorHolder(Object prefsEditor, Object prefKey) {
        this.prefsEditor = prefsEditor;
        this.prefKey = prefKey;
    }
}
