/*
 * Shows a list of categories by name and lets the user pick one. The list and the lat/lot pair are
 * fixed at construction, and the adapter keeps the caller's list reference, so it reads whatever
 * that list holds when it counts or binds rows. A tap finishes the hosting screen and opens
 * TambahActivity with the chosen category's id and name plus the two coordinates. The click
 * handler casts the context to Activity, so the adapter must be built with an Activity context.
 */
package online.evbetor.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import online.evbetor.R;
import online.evbetor.TambahActivity;
import online.evbetor.model.ItemKategori;

public class AdapterKategori extends RecyclerView.Adapter<AdapterKategori.ViewHolder>{
    private List<ItemKategori> itemList;
    private Context context;

    /**
     * Coordinates are never changed here; each tap copies them unchanged into the "key_lat" and
     * "key_lot" extras.
     */
    private double lat, lot;

    public AdapterKategori(Context context, List<ItemKategori> itemList, double lat, double lot){
        this.context    = context;
        this.itemList   = itemList;
        this.lat        = lat;
        this.lot        = lot;
    }

    public class ViewHolder extends RecyclerView.ViewHolder{
        public  LinearLayout    itemKategori;
        public  TextView        txtNamaKategori;

        public ViewHolder(View itemView){
            super(itemView);
            itemKategori    = itemView.findViewById(R.id.item_kategori);
            txtNamaKategori = itemView.findViewById(R.id.txt_nama_kategori);
        }
    }

    @Override
    public AdapterKategori.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // inflating recycler item view
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_kategori, parent, false);

        return new AdapterKategori.ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(AdapterKategori.ViewHolder holder, final int position){
        // The listener is rebuilt on every bind and captures the position given to this call. It
        // finishes the current Activity before starting TambahActivity, so a non-Activity context
        // throws ClassCastException at the cast.
        holder.itemKategori.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                ((Activity)context).finish();
                Intent i = new Intent(context, TambahActivity.class);
                // The id and name are read from the list at click time, so they reflect the list's
                // contents when the row is tapped.
                i.putExtra("key_id_kategori", itemList.get(position).getId());
                i.putExtra("key_nama_kategori", itemList.get(position).getNama_kategori());
                i.putExtra("key_lat", lat);
                i.putExtra("key_lot", lot);
                context.startActivity(i);
            }
        });

        // Only the category name is shown; the id travels only through the click intent.
        holder.txtNamaKategori.setText(itemList.get(position).getNama_kategori());
    }

    @Override
    public int getItemCount() {
        return itemList.size();
    }

}
