/*
 * Lists the reports that belong to the user. Each row shows an image, description, category,
 * street and timestamp. The rows are built from the item_laporan_saya layout and ItemLaporanSaya
 * models, and the adapter holds the caller's list. Tapping a row opens DetailActivity with that
 * report's id, and each bind triggers a fresh Glide load of the report picture.
 */
package online.evbetor.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.signature.StringSignature;

import java.util.List;

import online.evbetor.DetailActivity;
import online.evbetor.R;
import online.evbetor.model.ItemLaporanSaya;

public class AdapterLaporanSaya extends RecyclerView.Adapter<AdapterLaporanSaya.ViewHolder>{
    private List<ItemLaporanSaya> itemList;
    private Context context;

    public AdapterLaporanSaya(Context context, List<ItemLaporanSaya> itemList){
        this.context    = context;
        this.itemList   = itemList;
    }

    public class ViewHolder extends RecyclerView.ViewHolder{
        public  ImageView       userThumb;
        public  TextView        txtNama;
        public  LinearLayout    itemLaporan;
        public  ImageView       gambar;
        public  TextView        txtKeterangan;
        public  TextView        txtKategori;
        public  TextView        txtJalan;
        public  TextView        txtTimestamp;

        public ViewHolder(View itemView){
            super(itemView);
            // The row root must have the id item_makanan in item_laporan_saya, or findViewById
            // returns null and the later setOnClickListener call throws.
            itemLaporan = itemView.findViewById(R.id.item_makanan);
            gambar      = itemView.findViewById(R.id.gambar);
            txtKeterangan = itemView.findViewById(R.id.txt_keterangan);
            txtKategori = itemView.findViewById(R.id.txt_kategori);
            txtJalan  = itemView.findViewById(R.id.txt_jalan);
            txtTimestamp    = itemView.findViewById(R.id.txt_timestamp);
        }
    }

    @Override
    public AdapterLaporanSaya.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // inflating recycler item view
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_laporan_saya, parent, false);

        return new AdapterLaporanSaya.ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(AdapterLaporanSaya.ViewHolder holder, final int position){
        holder.itemLaporan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent i = new Intent(context, DetailActivity.class);
                // DetailActivity receives just the id under "key_id_laporan", the same key used
                // for the general report list.
                i.putExtra("key_id_laporan", itemList.get(position).getId());
                context.startActivity(i);
            }
        });

        // Using the current time as the signature gives Glide a new cache key per bind, so each
        // bind loads the image again instead of reusing a cached copy.
        Glide.with(context).load(itemList.get(position).getUrl_gambar())
                .signature(new StringSignature( String.valueOf(System.currentTimeMillis())) )
                .into(holder.gambar);

        holder.txtKeterangan.setText(itemList.get(position).getKeterangan());
        // The category is shown with one leading space, for example "X" becomes " X".
        holder.txtKategori.setText(" " + itemList.get(position).getKategori());
        holder.txtJalan.setText(itemList.get(position).getJalan());
        holder.txtTimestamp.setText(itemList.get(position).getTimestamp());
    }

    @Override
    public int getItemCount() {
        // The size comes from the shared list; an empty list shows no rows.
        return itemList.size();
    }

}
