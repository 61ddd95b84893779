/*
 * Binds a list of Poems to RecyclerView rows that show title and poet, and turns a tap on a row
 * into navigation. Rows whose state is "8" open the dialog of the RecyclerPoem activity instead of
 * a screen. Other rows start ShowPoem when the poem has a sabk longer than four characters, or
 * else ShowRawPoem. Either screen gets the poem's title, id, state and row position as extras.
 */
package com.ixranix.nohe_torki_1.Adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ixranix.nohe_torki_1.Model.Poems;
import com.ixranix.nohe_torki_1.R;
import com.ixranix.nohe_torki_1.RecyclerPoem;
import com.ixranix.nohe_torki_1.ShowPoem;
import com.ixranix.nohe_torki_1.ShowRawPoem;

import java.util.List;

public class PoemsAdapter extends RecyclerView.Adapter<PoemsAdapter.MyViewHolder> {
    private List<Poems> poemsList;
    /**
     * Used to start activities and, for rows in state "8", cast to RecyclerPoem, so a list holding
     * such rows needs a RecyclerPoem as its context.
     */
    private Context context;

    public class MyViewHolder extends RecyclerView.ViewHolder {
        public TextView title, poet;

        public MyViewHolder(View view) {
            super(view);
            title = (TextView) view.findViewById(R.id.txt_title);
            poet = (TextView) view.findViewById(R.id.txt_poet);
        }
    }

    public PoemsAdapter(List<Poems> poemsList, Context context) {
        this.poemsList = poemsList;
        this.context = context;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds the row itself.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.poem_row, parent, false);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        final Poems poem = poemsList.get(position);
        holder.title.setText(poem.getTitle());
        holder.poet.setText(poem.getPoet());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (poem.getState().compareTo("8") == 0) {
                    ((RecyclerPoem) context).show_dialog(context);
                } else {
                    Intent intent = new Intent(context, ShowRawPoem.class);
                    // Worked case: a sabk of "abc" (3 chars) or null keeps ShowRawPoem with no
                    // "sabk" extra; a sabk of five or more chars switches to ShowPoem and sends it
                    // along.
                    if (poem.getSabk() != null && poem.getSabk().length() > 4) {
                        intent = new Intent(context, ShowPoem.class);
                        intent.putExtra("sabk", poem.getSabk());
                    }
                    intent.putExtra("DisplayID", poem.getTitle());
                    intent.putExtra("Pos", position);
                    intent.putExtra("article_id", poem.getId());
                    intent.putExtra("state", poem.getState());
                    context.startActivity(intent);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return poemsList.size();
    }
}
