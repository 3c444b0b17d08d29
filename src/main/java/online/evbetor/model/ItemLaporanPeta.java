/*
 * Carries one report for the map: the eight report values plus a position and a status, all kept
 * as raw strings. PetaFragment builds one per entry of the server's field array. It later reads
 * lat, lot and status back to place and colour a marker.
 */
package online.evbetor.model;

public class ItemLaporanPeta {
    String id;
    String url_gambar;
    String keterangan;
    String kategori;
    String nama;
    String avatar;
    String timestamp;
    String jalan;
    /**
     * Kept as text. The map parses lat and lot with Double.valueOf when drawing, so a non-numeric
     * value throws there, not here.
     */
    String lat;
    String lot;
    /**
     * The map draws a red, yellow or green marker for W, P or D, and no marker for any other
     * value.
     */
    String status;

    public ItemLaporanPeta(String id, String url_gambar, String keterangan, String kategori, String nama, String avatar, String timestamp,
                           String jalan, String lat, String lot, String status) {
        this.id = id;
        this.url_gambar = url_gambar;
        this.keterangan = keterangan;
        this.kategori = kategori;
        this.nama = nama;
        this.avatar = avatar;
        this.timestamp = timestamp;
        this.jalan = jalan;
        this.lat = lat;
        this.lot = lot;
        this.status = status;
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

    public String getLat() {
        return lat;
    }

    public String getLot() {
        return lot;
    }

    public String getStatus() {
        return status;
    }
}
