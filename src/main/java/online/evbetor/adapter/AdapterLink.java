/*
 * Shows a set of link icons, each loaded by Glide from the item's image URL. Tapping an icon opens
 * that item's link in a Custom Tab using the default builder settings. The adapter keeps the
 * caller's list and reads from it at both bind and click time.
 */
package online.evbetor.adapter;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.browser.customtabs.CustomTabsIntent;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import java.util.List;

import online.evbetor.R;
import online.evbetor.model.ItemLink;

public class AdapterLink extends RecyclerView.Adapter<AdapterLink.ViewHolder> {
    private List<ItemLink> itemList;
    private Context context;

    public AdapterLink(Context context, List<ItemLink> itemList){
        this.context    = context;
        this.itemList   = itemList;
    }

    public class ViewHolder extends RecyclerView.ViewHolder{
        public ImageView    iconMenu;
        public TextView     txtLink;
        public ViewHolder(View itemView){
            super(itemView);
            // Only the icon view is looked up, because it serves as both the click target and the
            // image target.
            iconMenu    = itemView.findViewById(R.id.icon_menu);
        }
    }

    @Override
    public AdapterLink.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // inflating recycler item view
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_link, parent, false);
        return new AdapterLink.ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(AdapterLink.ViewHolder holder, final int position){
        // Only the icon responds to taps, not the whole row.
        holder.iconMenu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The URL is fetched when the icon is tapped, from the item at the bound position.
                final String url = itemList.get(position).getLink();

                CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder();
                CustomTabsIntent customTabsIntent = builder.build();
                // Uri.parse does not check the string, so whatever getLink returns is handed
                // directly to the Custom Tab launch.
                customTabsIntent.launchUrl(context, Uri.parse(url));
            }
        });
        // No signature is set here, so Glide's normal caching applies to the icon.
        Glide.with(context).load(itemList.get(position).getUrl_gambar()).into(holder.iconMenu);
    }
    @Override
    public int getItemCount() {
        return itemList.size();
    }

}
