/*
 * Holds a report's six string values, without a reporter name or avatar, and returns each one
 * exactly as it was given to the constructor.
 */
package online.evbetor.model;

public class ItemLaporanSaya {
    String id;
    String url_gambar;
    String keterangan;
    String kategori;
    String timestamp;
    String jalan;

    /**
     * Here timestamp comes fifth, directly after kategori, unlike ItemLaporan where nama and
     * avatar sit between them. Argument order must match.
     */
    public ItemLaporanSaya(String id, String url_gambar, String keterangan, String kategori, String timestamp,
                           String jalan) {
        this.id = id;
        this.url_gambar = url_gambar;
        this.keterangan = keterangan;
        this.kategori = kategori;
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

    public String getTimestamp() {
        return timestamp;
    }

    public String getJalan() {
        return jalan;
    }
}
