/*
 * Shows a fixed, in-memory list of tip cards, where each card displays a title and, on tap,
 * expands or collapses the matching text under it. title and desc are parallel arrays: position i
 * binds title[i] to qus and desc[i] to ans, and getItemCount takes the size from title alone.
 * onCreateViewHolder inflates the faq_list row once per holder, TipsViewHolder looks up the row's
 * views once, and onBindViewHolder fills them, collapses ans and installs the tap listener. No
 * network or storage is involved, so changing the content means editing both arrays together,
 * entry by entry.
 */
package com.dream.cricket.football.beeeessttapps.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.dream.cricket.football.beeeessttapps.R;

/**
 * Keeps no per-position expanded state. Whether a card is open lives only in its holder's ans
 * visibility, and every bind resets that.
 */
public class TipsAdapter extends RecyclerView.Adapter<TipsAdapter.TipsViewHolder> {


    /**
     * Used only to get a LayoutInflater in onCreateViewHolder. The caller supplies it, and the
     * adapter keeps it for its whole life.
     */
    private Context context;
    /**
     * Card titles, bound to qus. Entry i must line up with desc[i], and both arrays hold 11
     * entries. Because getItemCount returns title.length, a title added without a matching desc
     * entry would make onBindViewHolder read past the end of desc.
     */
    private String[] title = {
            "Introduction",
            "First you need to understand this",
            "Understanding Your Bad Days",
            "Biggest Reason Of Loss - Investing Too Much In A Match",
            "Biggest Reason Of Loss - Greedy Mindset",
            "Avoid Bad Matches",
            "Best Matches To Invest High",
            "Which type of Leagues to Join",
            "What About Grand Leagues?",
            "Final Words",
            "Important Note -"

    };

    /**
     * Card bodies, bound to ans in the same order as title. The embedded "\n\n" pairs show as
     * blank lines between paragraphs, because TextView renders newlines as written.
     */
    private String[] desc = {
            "Hello Friends, in this E-book I will share with you some of my Personal Strategies and Investment mindset that'll help you to decrease your losses and stay in profit.\n" +
                    "\n" +
                    "Making a match Winning team is not the only skill you need in Fantasy Sports Game/Fantasy Sport.  Many a times it happens that you are making a good team in 50–60% of the matches still you end up in loss.\n" +
                    "\n" +
                    "Also since the Big World Cup Is On its way, everyone will be putting money Mindlessly in this tournament and most of them will end up losing it.\n" +
                    "\n" +
                    "So here are some points to get your mindset ready for it : ",

            "As a Fantasy Player, the biggest mistake you make, is that you try to play each and every match.\n" +
                    "\n" +
                    "And as this is a universal fact, you cannot win every single league you play. Even many Experts will have a bad day here and there.\n" +
                    "\n" +
                    "So you need to get this in mind that Winning every league in Fantasy Sport is almost impossible.\n" +
                    "\n" +
                    "Fantasy Cricket is a type of Betting and its 60% luck, where eventually you are betting on a Player making him your Captain.\n" +
                    "\n" +
                    "Sure, we can select the most in form player, and go with the venue records and what kind of bowler he will be facing. But at the end, if its his day then only he will play and 30–40% will be effected by team combination which is a pure skill game.",

            "– Your Total Winning on a Fantasy site is just like a Company's Share performing in Stock Market\n" +
                    "\n" +
                    "If you plot your Total Winnings on a Graph paper, it will behave exactly like a Stock Market Share.\n" +
                    "\n" +
                    "Sometimes it goes up. Sometimes it goes down.\n" +
                    "\n" +
                    "It goes up when you had a good day It goes down when you had a bad day.\n" +
                    "\n" +
                    "So You need to avoid these bad days as much as possible.\n" +
                    "\n" +
                    "Usually bad days comes after a Winning streak of 2–3 days.  So when you win continuous for 2–3 days. It is highly recommended to avoid playing for 1–2 days. Not even a 15rs Small League. This is a must. Take rest that day.\n" +
                    "\n" +
                    "Even taking a rest after every good day is a nice strategy.\n" +
                    "\n" +
                    "This way you will decrease the Negative Impact on your Balance.",

            "In my 4 Years of Experience, the biggest loss I've faced is whenever i tried to Bet Too much in a match getting over excited.  Never Do that.  Never invest more than 25% of your total balance in a match. Make this your mantra. You can invest less, but never invest more.  So even if you end up losing everything in that match, you will still have rest 75% to cover and win",

            "We all want to earn money. But people who want to earn fast money end up losing their own. Some People end up Investing everything they have in Grand Leagues because they want to make 1 Lakh from 1000 in one day.\n" +
                    "\n" +
                    "Try to aim for only 40–50% Profit whenever you play In share market people works day and night to get 2–3% profit on their investment.  You should gladly accept any kind of small profit here and consider it a victory.\n" +
                    "\n" +
                    "So if you are investing ₹1000 in a match and you get a profit of ₹400–500 in that match, you can call it a good day.\n" +
                    "\n" +
                    "Doing this consistently will make you a better fantasy player and will keep your investment in line.",

            "What are bad matches?  A match where you absolutely have no control over and everything depends on luck.  Such matches usually depends on luck.  Example, a final match of a Women series, where there will be almost 10 default players in everyone's team and result will depend on only final one player.  Chance of facing a loss is high in such matches. So you can avoid them too.  Sometimes Bad Matches can come without giving any warning. So avoiding matches randomly or after winning for 1–2 days will increase your chances of avoiding bad matches.",

            "People usually wonder what is the best time to invest more to cover your loss or increase your profit.\n" +
                    "\n" +
                    "1) Associate/Local Matches –\n" +
                    "\n" +
                    "If you have the knowledge and proper news sources then hands down these are the best matches to cover your profit.\n" +
                    "\n" +
                    "2) Last Few League Matches Of A Tournament –\n" +
                    "\n" +
                    "It usually happens in a tournament like IPL, CPL and specially BPL and PSL, Teams make unexpected changes in their last league matches before playoffs.  They usually rest big players who are selected by 80–90% public.  Even though Fantasy Sports Game announce Lineups before deadline, there is a possibility that\n" +
                    "\n" +
                    "3) Spotting an Impulsive Player –\n" +
                    "\n" +
                    "This is by far the best match to invest in. In a Bilateral series or a tournament, you need to spot some impulsive inning from a player who is not usually consistent. If that player scores big or take 3–4 wkts in that match then you can invest Big in the very next match by dropping that player. Almost 80% of the time they usually don't give the same performance in the very next and are selected by a majority of public.",

            "I usually get a lot of questions asking which league to join for maximum profit. However there is no proper answer to this question. You get weak opponents in 3850 and might get a tough opponent in 17rs. There is nothing fixed here.\n" +
                    "\n" +
                    "Although it is always a good decision to join Mix of 2–3–4 members leagues. Best combination is to invest 40% in H2H 30% in 3 Member 20% in 4 Members\n" +
                    "\n" +
                    "If you are taking some kind of small risk in your team then you can increase 3–4 member investment by few percent and decrease H2H.\n" +
                    "\n" +
                    "But don't increase 4 member investment too much and don't decease H2H investment too much.\n" +
                    "\n" +
                    "Note - And Ideally you should join way before toss and be online during toss. You might get some opponents with missed players if they forget to change.",

            "Honestly I rarely play GL myself. Specifically those Mega Grand Leagues with 35rs Entry and 10–20 Lakh winning. That is pure Lottery. You can keep trying it on side.\n" +
                    "\n" +
                    "However, the most realistic version of GL is mini Grand Leagues with 249–investment, around 45 thousand members and 50k–1Lakh Winning 1st rank. Here you have realistic chances of winning. But the entry fee is quite high too. So make sure only to join these GL with your Small Leagues Profit.\n" +
                    "\n" +
                    "And for everyone who cannot afford this, you guys can try 5–10rs Entry and 100–500 members Private Contests.",

            "Never ever invest more than you can afford to lose. And never ever take loan or steal money to play in Fantasy Sports Game. First you should start earning on your own and then play Fantasy Sports Game.  If you are a student, you can start with Cash Bonuses and by saving your pocket money. But don't lend moneybags from anyone to play Fantasy Sports Game.\n" +
                    "\n" +
                    "If you are in too much loss, never play to cover your losses. Because wherever we play to cover loses we usually end up losing more. Always play to enjoy the match.\n" +
                    "\n" +
                    "That is it from our side.\n" +
                    "\n" +
                    "Hope this guide will help you in the future with better investment strategy.",

            "This E-book is not an Investment Advice and I am not telling you how and where to invest your money. Everything mentioned here is just personal opinion. Any kind of losses will be your sole responsibility.\n" +
                    "\n" +
                    "Thank You!"


    };

    public TipsAdapter(Context context) {
        this.context = context;
    }

    /**
     * Expand/collapse flag. 0 means the next tap shows the answer, and 1 means the next tap hides
     * it. Each tap first reads it from the tapped card's answer, so cards toggle on their own.
     */
    private int num;

    @NonNull
    @Override
    public TipsViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // With attachToRoot false, parent supplies the row's layout params, but the row is not
        // added to it here. RecyclerView adds the row itself when it places the holder.
        View view = LayoutInflater.from(context).inflate(R.layout.faq_list, parent, false);

        return new TipsViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull TipsViewHolder viewHolder, int position) {
        // position runs from 0 to getItemCount() - 1, so both array reads stay in range only while
        // desc is at least as long as title.
        viewHolder.qus.setText(title[position]);
        viewHolder.ans.setText(desc[position]);
        // Every bind starts collapsed. A holder recycled from an open card would otherwise show
        // the new position's text already expanded. As a result, a card opened, scrolled away and
        // scrolled back shows closed again.
        viewHolder.ans.setVisibility(View.GONE);


        // setOnClickListener replaces the listener from the holder's earlier bind. The new one
        // captures this viewHolder and reads its current ans, so it acts on whichever position the
        // holder now shows.
        viewHolder.crd.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                // Reading num from the view, rather than trusting its last value, matters because
                // num is one field shared by all holders. For example, after card A is expanded,
                // num is 1. Tapping collapsed card B still reads 0 from B's GONE ans, so B opens.
                num = viewHolder.ans.getVisibility() == View.VISIBLE ? 1 : 0;
                // Trace: on a collapsed card, ans is GONE, so num is 0 and ans becomes VISIBLE
                // with num 1. A second tap sees VISIBLE, so num is 1 and ans becomes GONE with num
                // 0. The assignments inside the branches are overwritten by the next tap's read.
                if (num==0) {
                    viewHolder.ans.setVisibility(View.VISIBLE);
                    num = 1;

                }
                else  if (num==1) {
                    viewHolder.ans.setVisibility(View.GONE);
                    num = 0;

                }
            }
        });


    }

    @Override
    public int getItemCount() {
        // The count comes from title only. desc is read at the same positions, so it must have at
        // least as many entries.
        return title.length;
    }

    /**
     * Being static, the holder keeps no hidden reference to the adapter. It looks up its three
     * views once, when created, so each bind only sets text, visibility and the listener.
     */
    static class TipsViewHolder extends RecyclerView.ViewHolder {


        TextView qus, ans;
        CardView crd;

        TipsViewHolder(@NonNull View itemView) {
            super(itemView);
            // The ids crd, qus and ans must exist in the faq_list layout. Otherwise findViewById
            // returns null, and the first bind fails on the null view.
            crd = itemView.findViewById(R.id.crd);
            qus = itemView.findViewById(R.id.qus);
            ans = itemView.findViewById(R.id.ans);
        }
    }
}
