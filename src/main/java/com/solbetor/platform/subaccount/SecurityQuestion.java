package com.solbetor.platform.subaccount;

import android.content.Context;

import com.solbetor.platform.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Model for a security question
 * id is the value of this question used to update the server on the question
 * selected by the participant
 * question is the corresponding question string
 */
public class SecurityQuestion
{
    public final static String DELIMITER = ";;";
    public String question;
    public int id;

    /**
     * Each array entry is "question;;id", e.g. "Pet name?;;3" gives question "Pet name?" and id 3.
     * An entry without ";;" or with a non-numeric id throws.
     */
    public SecurityQuestion(String data)
    {
        String [] elements = data.split(DELIMITER);
        question = elements[0];
        id = Integer.parseInt(elements[1]);
    }
    public static List<SecurityQuestion> getQuestionsList(Context context)
    {
        String [] array = context.getResources().getStringArray(R.array.subaccount_question_array);
        List<SecurityQuestion> dataList = new ArrayList<SecurityQuestion>();

        for (String question: array)
        {
            dataList.add(new SecurityQuestion(question));
        }
        return dataList;
    }

    /**
     * Same result as getQuestionsList; a new list is built on each call.
     */
    public static List<SecurityQuestion> getSecurityQuestions(Context context){

        return getQuestionsList(context);
    }

    public int getId () {
        return id;
    }

    public String getQuestion() {
        return question;
    }

    @Override
    public String toString(){
        return getQuestion();
    }
}
