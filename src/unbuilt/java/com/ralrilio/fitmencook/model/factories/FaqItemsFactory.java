/*
 * Builds the FAQ list from numbered string resources named faq_question_N and faq_answer_N,
 * starting at 1. It stops at the first number that lacks either string.
 */
package com.ralrilio.fitmencook.model.factories;

import android.content.Context;

import com.ralrilio.fitmencook.model.FaqItem;

import java.util.ArrayList;

public class FaqItemsFactory
{
    private Context context;

    public FaqItemsFactory(Context context)
    {
        this.context = context;
    }

    public ArrayList<FaqItem> getAllFaqItems()
    {
        ArrayList<FaqItem> returnItems = new ArrayList<>();
        int itemNum = 1;
        while(true)
        {
            int questionId = context.getResources().getIdentifier("faq_question_" + itemNum, "string", context.getPackageName());
            int answerId = context.getResources().getIdentifier("faq_answer_" + itemNum, "string", context.getPackageName());

            // getIdentifier returns 0 for a missing resource. For example, if pairs 1 to 3 exist
            // and pair 4 does not, the result holds 3 items, and any pair after the gap is never
            // read.
            if(questionId == 0 || answerId == 0)
                break;

            String question = context.getString(questionId);
            String answer = context.getString(answerId);

            returnItems.add(new FaqItem(question, answer));

            itemNum++;
        }
        return returnItems;
    }
}
