/*
 * Saves the witness list fetched by WitnessByCodeState through the repository's saveWitnesses, run
 * inside the transaction opened by its saveCallResult.
 */
package app.data;

import java.util.List;

import app.election.form.Petugas;

public final class WitnessSaveTask implements Runnable {
	public final List<Petugas> witnesses;
	public final WitnessRepository.WitnessByCodeState task;

	@Override
	public final void run() {
		task.repository.saveWitnesses(this.witnesses);
	}

	public WitnessSaveTask(List<Petugas> list, WitnessRepository.WitnessByCodeState witnessByCodeState) {
		this.witnesses = list;
		this.task = witnessByCodeState;
	}

}
