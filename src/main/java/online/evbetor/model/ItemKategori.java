/*
 * Pairs a category id with its name; AdapterKategori lists the name and sends both on to
 * TambahActivity.
 */
package online.evbetor.model;

/**
 * Holder for a report category; fields are set only in the constructor.
 */
public class ItemKategori {
    String id;
    String nama_kategori;

    public ItemKategori(String id, String nama_kategori) {
        this.id = id;
        this.nama_kategori = nama_kategori;
    }

    public String getId() {
        return id;
    }

    public String getNama_kategori() {
        return nama_kategori;
    }
}
