/*
 * Builds summary counts over the relation events of a set of annotated documents, computed once at
 * construction. The constructor resets every counter and then walks each document's event
 * annotations, and each event updates six frequency maps and the total event count. The update
 * methods go through the public getters, so the live maps are shared with callers; all methods
 * lock the same instance monitor, and that lock is reentrant, so the nested calls do not block.
 * findTop30Clues ranks the accumulated clue counts and expresses each one as a share of the total
 * number of events.
 */
package org.calvavex.plugin.corpora.stats;

import com.silicolife.textmining.core.datastructures.process.re.RelationTypeImpl;
import com.silicolife.textmining.core.interfaces.core.annotation.IEntityAnnotation;
import com.silicolife.textmining.core.interfaces.core.annotation.IEventAnnotation;
import com.silicolife.textmining.core.interfaces.core.annotation.re.CardinalityEnum;
import com.silicolife.textmining.core.interfaces.core.annotation.re.DirectionallyEnum;
import com.silicolife.textmining.core.interfaces.core.annotation.re.IEventProperties;
import com.silicolife.textmining.core.interfaces.core.annotation.re.PolarityEnum;
import com.silicolife.textmining.core.interfaces.core.dataaccess.exception.ANoteException;
import com.silicolife.textmining.core.interfaces.core.document.IAnnotatedDocument;
import com.silicolife.textmining.core.interfaces.core.general.classe.IAnoteClass;
import com.silicolife.textmining.core.interfaces.process.IE.re.IRelationsType;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class ReStatitics {
    /**
     * Total number of events processed, and the denominator for the ratios in findTop30Clues.
     */
    private int reAnnotations;
    private Map<PolarityEnum, Integer> numOcurrencesOfPolarity;
    private Map<DirectionallyEnum, Integer> numOcurrencesOfDirectionality;
    private Map<CardinalityEnum, Integer> numOcurrencesOfCardinality;
    private HashMap<String, Integer> numOcurrencesOfClues;
    /**
     * Formats those ratios with exactly three decimal places, so 0.25 prints as 0.250.
     */
    private DecimalFormat round3 = new DecimalFormat("0.000");
    private Map<String, Integer> numOcurrencesOfLemmas;
    private Map<IRelationsType, Integer> numOcurrencesOfRelationTypes;

    /**
     * The maps are created before getrestatitics runs because every update method reads and writes
     * them through the getters.
     */
    public ReStatitics(Map<Long, IAnnotatedDocument> docsAnnot) throws ANoteException {
        this.reAnnotations = 0;
        this.numOcurrencesOfPolarity = new HashMap<>();
        this.numOcurrencesOfDirectionality = new HashMap<>();
        this.numOcurrencesOfCardinality = new HashMap<>();
        this.numOcurrencesOfClues = new HashMap<>();
        this.numOcurrencesOfLemmas = new HashMap<>();
        this.numOcurrencesOfRelationTypes = new HashMap<>();
        this.getrestatitics(docsAnnot);
    }

    /**
     * A document with no event annotations adds nothing, and an empty input map leaves every
     * counter at zero.
     */
    private synchronized void getrestatitics(Map<Long, IAnnotatedDocument> docsAnnot)
            throws ANoteException {
        for (IAnnotatedDocument doc : docsAnnot.values()) {
            List<IEventAnnotation> evs = doc.getEventAnnotations();
            for (IEventAnnotation evenAnnot : evs) {
                this.addEvent(evenAnnot, doc);
            }
        }
    }

    /**
     * Associates a new event to the statistics
     *
     * @param event
     * @param doc
     */
    private synchronized void addEvent(IEventAnnotation event, IAnnotatedDocument doc) {
        IEventProperties eveprop = event.getEventProperties();
        this.updatePolarityOcurrences(eveprop);
        this.updateDirectionalityOcurrences(eveprop);
        this.updateCardinality(event);
        this.updateLemma(eveprop);
        this.updateClue(event);
        this.updateRelationTypes(event);
        // Incremented once per event, whatever the cardinality or the number of entity pairs, so
        // the total counts events rather than pairs.
        this.reAnnotations++;
    }

	/**
	 * Counts one relation type for every pairing of a left entity with a right entity, keyed by
	 * the two class ids. An event with 2 left and 3 right entities adds 6 increments, while an
	 * event with an empty side adds none. Pairs with the same ids fall into one count only if
	 * RelationTypeImpl keys compare equal in a HashMap.
	 */
	private synchronized void updateRelationTypes(IEventAnnotation event) {
		for (IEntityAnnotation leftEnt : event.getEntitiesAtLeft()) {
            for (IEntityAnnotation rightEnt : event.getEntitiesAtRight()) {
                IAnoteClass clLeft = leftEnt.getClassAnnotation();
                IAnoteClass clRight = rightEnt.getClassAnnotation();
                RelationTypeImpl impl = new RelationTypeImpl(clLeft.getId(), clRight.getId());
                // Seeds a zero so that the following get never returns null when it is unboxed and
                // incremented.
                if (!this.getNumOcurrencesOfRelationTypes().containsKey(impl)) {
                	this.getNumOcurrencesOfRelationTypes().put(impl, 0);
                }
                this.getNumOcurrencesOfRelationTypes().put(impl,
                		this.getNumOcurrencesOfRelationTypes().get(impl) + 1);
            }
        }		
	}

	/**
	 * A missing lemma is still counted, because HashMap accepts a null key.
	 */
	private synchronized void updateLemma(IEventProperties eveprop) {
        String lemma = eveprop.getLemma();
        if (!this.getNumOcurrencesOfLemmas().containsKey(lemma))
            this.getNumOcurrencesOfLemmas().put(lemma, 0);
        this.getNumOcurrencesOfLemmas().put(lemma, this.getNumOcurrencesOfLemmas().get(lemma) + 1);
    }

    /**
     * Clue strings are counted exactly as returned, so clues that differ only in case or spacing
     * are counted apart.
     */
    private synchronized void updateClue(IEventAnnotation event) {
        String clue = event.getEventClue();
        if (!this.getNumOcurrencesOfClues().containsKey(clue))
            this.getNumOcurrencesOfClues().put(clue, 0);
        this.getNumOcurrencesOfClues().put(clue, this.getNumOcurrencesOfClues().get(clue) + 1);
    }

    /**
     * Classifies the event by the sizes of its two entity lists, and the first matching branch
     * wins. Combinations that no branch names fall through to Other: 0 to 0, 0 to 1, 1 to 0, and 0
     * to 1 are all examples. So 3 to 2 is ManyToMany, 1 to 4 is OneToMany, and 4 to 0 is
     * ManyToZero.
     */
    private synchronized void updateCardinality(IEventAnnotation event) {
        int left = event.getEntitiesAtLeft().size();
        int right = event.getEntitiesAtRight().size();
        if (left > 1 && right > 1) {
            if (!this.getNumOcurrencesOfCardinality().containsKey(CardinalityEnum.ManyToMany))
                this.getNumOcurrencesOfCardinality().put(CardinalityEnum.ManyToMany, 0);
            this.getNumOcurrencesOfCardinality().put(CardinalityEnum.ManyToMany,
                    this.getNumOcurrencesOfCardinality().get(CardinalityEnum.ManyToMany) + 1);
        } else if (left == 1 && right == 1) {
            if (!this.getNumOcurrencesOfCardinality().containsKey(CardinalityEnum.OneToOne))
                this.getNumOcurrencesOfCardinality().put(CardinalityEnum.OneToOne, 0);
            this.getNumOcurrencesOfCardinality().put(CardinalityEnum.OneToOne,
                    this.getNumOcurrencesOfCardinality().get(CardinalityEnum.OneToOne) + 1);

        } else if (left == 1 && right > 1) {
            if (!this.getNumOcurrencesOfCardinality().containsKey(CardinalityEnum.OneToMany))
                this.getNumOcurrencesOfCardinality().put(CardinalityEnum.OneToMany, 0);
            this.getNumOcurrencesOfCardinality().put(CardinalityEnum.OneToMany,
                    this.getNumOcurrencesOfCardinality().get(CardinalityEnum.OneToMany) + 1);

        } else if (left == 0 && right > 1) {
            if (!this.getNumOcurrencesOfCardinality().containsKey(CardinalityEnum.ZeroToMany))
                this.getNumOcurrencesOfCardinality().put(CardinalityEnum.ZeroToMany, 0);
            this.getNumOcurrencesOfCardinality().put(CardinalityEnum.ZeroToMany,
                    this.getNumOcurrencesOfCardinality().get(CardinalityEnum.ZeroToMany) + 1);

        }

        else if (left > 1 && right == 0) {
            if (!this.getNumOcurrencesOfCardinality().containsKey(CardinalityEnum.ManyToZero))
                this.getNumOcurrencesOfCardinality().put(CardinalityEnum.ManyToZero, 0);
            this.getNumOcurrencesOfCardinality().put(CardinalityEnum.ManyToZero,
                    this.getNumOcurrencesOfCardinality().get(CardinalityEnum.ManyToZero) + 1);

        }

        else if (left > 1 && right == 1) {
            if (!this.getNumOcurrencesOfCardinality().containsKey(CardinalityEnum.ManyToOne))
                this.getNumOcurrencesOfCardinality().put(CardinalityEnum.ManyToOne, 0);
            this.getNumOcurrencesOfCardinality().put(CardinalityEnum.ManyToOne,
                    this.getNumOcurrencesOfCardinality().get(CardinalityEnum.ManyToOne) + 1);

        } else {
            if (!this.getNumOcurrencesOfCardinality().containsKey(CardinalityEnum.Other))
                this.getNumOcurrencesOfCardinality().put(CardinalityEnum.Other, 0);
            this.getNumOcurrencesOfCardinality().put(CardinalityEnum.Other,
                    this.getNumOcurrencesOfCardinality().get(CardinalityEnum.Other) + 1);
        }
    }

    private synchronized void updateDirectionalityOcurrences(IEventProperties eveprop) {
        DirectionallyEnum directionality = eveprop.getDirectionally();
        if (!this.getNumOcurrencesOfDirectionality().containsKey(directionality))
            this.getNumOcurrencesOfDirectionality().put(directionality, 0);
        this.getNumOcurrencesOfDirectionality().put(directionality,
                this.getNumOcurrencesOfDirectionality().get(directionality) + 1);
    }

    private synchronized void updatePolarityOcurrences(IEventProperties eveprop) {
        PolarityEnum polarity = eveprop.getPolarity();
        if (!this.getNumOcurrencesOfPolarity().containsKey(polarity))
            this.getNumOcurrencesOfPolarity().put(polarity, 0);
        this.getNumOcurrencesOfPolarity().put(polarity,
                this.getNumOcurrencesOfPolarity().get(polarity) + 1);

    }

    public synchronized int getReAnnotations() {
        return this.reAnnotations;
    }

    /**
     * Returns the live map rather than a copy, so changes made by a caller alter the stored
     * statistics.
     */
    public synchronized Map<PolarityEnum, Integer> getNumOcurrencesOfPolarity() {
        return this.numOcurrencesOfPolarity;
    }

    public synchronized Map<DirectionallyEnum, Integer> getNumOcurrencesOfDirectionality() {
        return this.numOcurrencesOfDirectionality;
    }

    public synchronized Map<CardinalityEnum, Integer> getNumOcurrencesOfCardinality() {
        return this.numOcurrencesOfCardinality;
    }

    public synchronized Map<String, Integer> getNumOcurrencesOfClues() {
        return this.numOcurrencesOfClues;
    }

    public synchronized Map<String, Integer> getNumOcurrencesOfLemmas() {
        return this.numOcurrencesOfLemmas;
    }

    public synchronized Map<IRelationsType, Integer> getNumOcurrencesOfRelationTypes() {
        return this.numOcurrencesOfRelationTypes;
    }

    /**
     * Returns up to 30 entries of the form "clue (ratio)", ordered by count from highest to
     * lowest, where the ratio is the count divided by the number of events. For example, a clue
     * seen 5 times among 20 events gives "clue (0.250)". Slots left unfilled stay null when there
     * are fewer than 30 distinct clues. Clues with equal counts appear in HashMap iteration order.
     */
    public synchronized String[] findTop30Clues() {
        String[] top30_terms = new String[30];
        // clues grouped by their number of occurrences, in ascending order
        TreeMap<Integer, List<String>> hashwhitverbs = new TreeMap<Integer, List<String>>();
        for (String verb : this.getNumOcurrencesOfClues().keySet()) {
            int value = this.getNumOcurrencesOfClues().get(verb);
            if (hashwhitverbs.containsKey(value)) {
                hashwhitverbs.get(value).add(verb);
            } else {
                hashwhitverbs.put(value, new ArrayList<String>());
                hashwhitverbs.get(value).add(verb);
            }
        }
        int i = 0;
        // The TreeMap keys come out in ascending order, so they are copied into a list that can be
        // walked backwards.
        Iterator<Integer> itNumber = hashwhitverbs.keySet().iterator();
        List<Integer> array = new ArrayList<Integer>();
        while (itNumber.hasNext())
            array.add(itNumber.next());

        for (int k = array.size() - 1; k >= 0; k--) {
            Integer number = array.get(k);
            List<String> arrayStrings = hashwhitverbs.get(number);
            for (int j = 0; j < arrayStrings.size(); j++) {
                // Once 30 entries are filled the loops still run to the end, but nothing more is
                // written.
                if (i < 30) {
                    top30_terms[i] = arrayStrings.get(j) + " ("
                            + this.round3.format((double) (number) / this.getReAnnotations()) + ")";
                    i++;
                }
            }
        }

        return top30_terms;
    }


}
