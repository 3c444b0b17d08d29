/*
 * Shows menu entries as an icon with a name below it. Tapping an icon opens TambahActivity with
 * the entry's id and name under the category keys. Unlike the category picker, this adapter sends
 * no coordinates and leaves the current screen open. The list comes from the caller and is read at
 * bind and click time.
 */
package online.evbetor.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import java.util.List;

import online.evbetor.R;
import online.evbetor.TambahActivity;
import online.evbetor.model.ItemMenu;

public class AdapterMenu extends RecyclerView.Adapter<AdapterMenu.ViewHolder> {
    private List<ItemMenu> itemList;
    private Context context;

    public AdapterMenu(Context context, List<ItemMenu> itemList){
        this.context    = context;
        this.itemList   = itemList;
    }

    public class ViewHolder extends RecyclerView.ViewHolder{
        public ImageView    iconMenu;
        public TextView     txtNama;

        public ViewHolder(View itemView){
            super(itemView);
            iconMenu    = itemView.findViewById(R.id.icon_menu);
            txtNama     = itemView.findViewById(R.id.txt_nama);

        }
    }

    @Override
    public AdapterMenu.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // inflating recycler item view
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_menu, parent, false);

        return new AdapterMenu.ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(AdapterMenu.ViewHolder holder, final int position){
        // Only the icon is clickable; the name text beside it does nothing on tap.
        holder.iconMenu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent i = new Intent(context, TambahActivity.class);
                // The menu entry's id and name are passed under "key_id_kategori" and
                // "key_nama_kategori", so TambahActivity treats the entry as a category.
                i.putExtra("key_id_kategori", itemList.get(position).getId());
                i.putExtra("key_nama_kategori", itemList.get(position).getNama());
                context.startActivity(i);
            }
        });
        // The icon goes through Glide's normal cache because no per-bind signature is set.
        Glide.with(context).load(itemList.get(position).getUrl_gambar()).into(holder.iconMenu);
        holder.txtNama.setText(itemList.get(position).getNama());
    }

    @Override
    public int getItemCount() {
        // The row count matches the caller's list size at the moment RecyclerView asks for it.
        return itemList.size();
    }

}
