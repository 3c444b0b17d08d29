/*
 * Holds fixed string constants; every address below NO_ADMIN is built from HOST by concatenation,
 * so editing HOST shifts them all.
 */
package online.evbetor.util;

public class Config {

    public static final String NO_ADMIN = "080000000000";
    public static final String HOST = "https://app.example/";
    public static final String URL = HOST;
    public static final String HOST_API = HOST + "api/";
    public static final String HOST_FAVICON = HOST + "images/favicon/";
    /**
     * This one and HOST_LAPORAN build on HOST_API, so they resolve beneath api/, while the other
     * folders sit directly under HOST.
     */
    public static final String HOST_MENU = HOST_API + "images/menu/";
    public static final String HOST_PENGUMUMAN = HOST + "file_pengumuman/";
    public static final String HOST_SURAT = HOST + "file_surat/";
    public static final String HOST_LAPORAN = HOST_API + "images/laporan/";

}
