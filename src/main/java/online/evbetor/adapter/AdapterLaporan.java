/*
 * Shows a list of reports, each with an image, description, category, street and timestamp. The
 * adapter keeps the caller's list reference and creates views from the item_laporan layout. Each
 * bind attaches a click handler that opens DetailActivity for that report. The same bind call
 * starts a Glide image load into the row.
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
import online.evbetor.model.ItemLaporan;

public class AdapterLaporan extends RecyclerView.Adapter<AdapterLaporan.ViewHolder>{
    private List<ItemLaporan> itemList;
    private Context context;

    public AdapterLaporan(Context context, List<ItemLaporan> itemList){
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
            // The clickable row root is looked up under the id item_makanan inside item_laporan,
            // so the layout must define a view with that id.
            itemLaporan = itemView.findViewById(R.id.item_makanan);
            gambar      = itemView.findViewById(R.id.gambar);
            txtKeterangan = itemView.findViewById(R.id.txt_keterangan);
            txtKategori = itemView.findViewById(R.id.txt_kategori);
            txtJalan  = itemView.findViewById(R.id.txt_jalan);
            txtTimestamp    = itemView.findViewById(R.id.txt_timestamp);
        }
    }

    @Override
    public AdapterLaporan.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // inflating recycler item view
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_laporan, parent, false);

        return new AdapterLaporan.ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(AdapterLaporan.ViewHolder holder, final int position){
        holder.itemLaporan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only the report id is passed to DetailActivity, under "key_id_laporan".
                Intent i = new Intent(context, DetailActivity.class);
                i.putExtra("key_id_laporan", itemList.get(position).getId());
                context.startActivity(i);
            }
        });

        // The signature is the current time in milliseconds, so the cache key differs on every
        // bind. Because no earlier cached entry matches, the image is fetched again whenever a row
        // is bound or recycled.
        Glide.with(context).load(itemList.get(position).getUrl_gambar())
                .signature(new StringSignature( String.valueOf(System.currentTimeMillis())) )
                .into(holder.gambar);
        holder.txtKeterangan.setText(itemList.get(position).getKeterangan());
        // A single space is prepended to the category text, so a category "X" is shown as " X".
        holder.txtKategori.setText(" " + itemList.get(position).getKategori());
        holder.txtJalan.setText(itemList.get(position).getJalan());
        // The timestamp string is shown exactly as the model returns it, with no formatting here.
        holder.txtTimestamp.setText(itemList.get(position).getTimestamp());
    }

    @Override
    public int getItemCount() {
        // The row count is read from the live list, so the caller must call a notify method after
        // changing it.
        return itemList.size();
    }

}
