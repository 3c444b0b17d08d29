/*
 * Holds one report's eight string values exactly as passed to the constructor and returns each one
 * unchanged through its getter. Nothing is parsed, checked or converted, so null and empty strings
 * pass straight through.
 */
package online.evbetor.model;

public class ItemLaporan {
    String id;
    String url_gambar;
    String keterangan;
    String kategori;
    String nama;
    String avatar;
    String timestamp;
    String jalan;

    /**
     * All eight parameters are Strings, so arguments given in the wrong order still compile.
     * Callers must follow this order exactly.
     */
    public ItemLaporan(String id, String url_gambar, String keterangan, String kategori, String nama, String avatar, String timestamp,
                       String jalan) {
        this.id = id;
        this.url_gambar = url_gambar;
        this.keterangan = keterangan;
        this.kategori = kategori;
        this.nama = nama;
        this.avatar = avatar;
        this.timestamp = timestamp;
        this.jalan = jalan;
    }

    public String getId() {
        return id;
    }

    public String getUrl_gambar() {
        return url_gambar;
    }

    public String getKeterangan() {
        return keterangan;
    }

    public String getKategori() {
        return kategori;
    }

    public String getNama() {
        return nama;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public String getJalan() {
        return jalan;
    }
}
