/*
 * Holds id, url_gambar and nama as strings, each returned unchanged by its getter.
 */
package online.evbetor.model;

public class ItemMenu {
    String id;
    String url_gambar;
    String nama;


    public ItemMenu(String id, String url_gambar, String nama) {
        this.id = id;
        this.url_gambar = url_gambar;
        this.nama = nama;
    }

    public String getId() {
        return id;
    }

    public String getUrl_gambar() {
        return url_gambar;
    }

    public String getNama() {
        return nama;
    }

}
